/*
 * Caches the text views of one payment-query list row: a journal view, plus date, item name,
 * transaction journal and state views for a left and a right column. It also keeps the adapter it
 * was built with.
 */
package com.brameza.bocpay.a;

import android.widget.TextView;

final class PaymentQueryViewHolder {
	public TextView jnlView;
	public TextView dateLeftView;
	public TextView itemNameLeftView;
	public TextView transJnlLeftView;
	public TextView stateLeftView;
	public TextView dateRightView;
	public TextView itemNameRightView;
	public TextView transJnlRightView;
	public TextView stateRightView;
	final PaymentQueryAdapter adapter;

	PaymentQueryViewHolder(PaymentQueryAdapter adapter) {
		this.adapter = adapter;
	}
}
