/*
 * Caches the child views of one fee row so AgentFeeAdapter can rebind a reused row without
 * searching its view tree again.
 */
package com.brameza.bocpay.a;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AgentFeeViewHolder {
	public TextView idView;
	public TextView nameView;
	public TextView rawAmountNameView;
	public TextView rawAmountView;
	public TextView realAmountView;
	public ImageView arrowView;
	public LinearLayout realAmountLayout;
	final AgentFeeAdapter adapter;

	AgentFeeViewHolder(AgentFeeAdapter adapter) {
		this.adapter = adapter;
	}
}
