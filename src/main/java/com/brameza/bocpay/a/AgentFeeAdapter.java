/*
 * Binds a list of fee records to the rows of a list view, showing each fee's name, id and owed
 * amount. A row view is inflated once and then reused: the first pass looks up its child views
 * into a holder stored as the view's tag, and later passes read the holder back. The context must
 * be a PayTuitionActivity, since it is cast to one when sizing the arrow icon.
 */
package com.brameza.bocpay.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameza.bocpay.PayTuitionActivity;
import com.brameza.bocpay.R;

import java.util.List;

import brameza.common.util.ScreenAdapter;
import brameza.core.domain.bocpay.FeeBase;

public final class AgentFeeAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;
	private Context context;

	public AgentFeeAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);

	}

	/**
	 * Appends to the backing list, and a null argument is ignored.
	 */
	public final void addItems(List newItems) {
		if(newItems!=null)
		{
			items.addAll(newItems);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AgentFeeViewHolder viewHolder = null;
		if (convertView == null) {

			viewHolder = new AgentFeeViewHolder(this);
			convertView = inflater.inflate(R.layout.agent_content_item, null);

			viewHolder.idView = (TextView) convertView
					.findViewById(R.id.tv_agentfee_item_id);

			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_agentfee_item_name);

			viewHolder.rawAmountNameView = (TextView) convertView
					.findViewById(R.id.tv_agentfee_item_rawmmount_name);

			viewHolder.rawAmountView = (TextView) convertView
					.findViewById(R.id.tv_agentfee_item_rawmmount);

			viewHolder.realAmountView = (TextView) convertView
					.findViewById(R.id.tv_agentfee_item_realamount);

			viewHolder.arrowView = (ImageView) convertView
					.findViewById(R.id.tv_agentfee_item_arrow);

			viewHolder.realAmountLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_agentfee_item_realamount);

			// Scales the arrow icon once, when the row is inflated, not again on reuse.
			ScreenAdapter.setLayoutSize((PayTuitionActivity) context,
					viewHolder.arrowView, 29f, 46f, "LinearLayout");

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AgentFeeViewHolder) convertView.getTag();

		}
		FeeBase fee = (FeeBase) items.get(position);
		// The name and real-amount parts are hidden on every bind, so each row shows only the fee
		// name in the raw-amount label, the id and the owed amount.
		viewHolder.nameView.setVisibility(View.GONE);
		viewHolder.realAmountLayout.setVisibility(View.GONE);

		viewHolder.rawAmountNameView.setText(fee.getName());
		// Values are converted with String.valueOf so that setText always receives text.
		viewHolder.idView.setText(String.valueOf(fee.getID()));
		viewHolder.rawAmountView.setText(String.valueOf(fee.getQfje()));

		return convertView;

	}

}
