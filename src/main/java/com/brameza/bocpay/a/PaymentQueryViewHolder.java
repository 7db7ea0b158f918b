package com.brameza.bocpay.a;

import android.widget.TextView;

final class PaymentQueryViewHolder {
	public TextView jnlView;
	public TextView dataLeftView;
	public TextView itemNameLeftView;
	public TextView transJnlLeftView;
	public TextView stateLeftView;
	public TextView dataRightView;
	public TextView itemNameRightView;
	public TextView transJnlRightView;
	public TextView stateRightView;
	final PaymentQueryAdapter adapter;

	private PaymentQueryViewHolder(PaymentQueryAdapter adapter) {
		this.adapter = adapter;
	}

	PaymentQueryViewHolder(PaymentQueryAdapter adapter, byte ignored) {
		this(adapter);
	}
}
