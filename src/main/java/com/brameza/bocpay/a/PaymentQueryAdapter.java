/*
 * Shows payment records as rows with a journal number and four labelled pairs: payment item, date,
 * amount and status. Each pair sits in a sub-layout whose left and right text views share their
 * ids, so each lookup goes through the pair's container first. Left cells get fixed labels and
 * right cells get the record's values, with the status green for success and red otherwise.
 */
package com.brameza.bocpay.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brameza.bocpay.R;

import java.util.List;

import brameza.core.domain.newtrunk.PaymentQuerySub;

public final class PaymentQueryAdapter extends BaseAdapter {

	private List records;
	private LayoutInflater inflater;
	private Context context;

	public PaymentQueryAdapter(Context context, List records) {
		this.context = context;
		this.records = records;
		inflater = LayoutInflater.from(context);

	}

	/**
	 * Appends to the backing list and does not notify the view itself.
	 */
	public final void addRecords(List newrecords) {
		records.addAll(newrecords);
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentQueryViewHolder viewHolder = null;
		if (convertView == null) {

			viewHolder = new PaymentQueryViewHolder(this);
			convertView = inflater.inflate(R.layout.onlinequery_item, null);

			viewHolder.jnlView = (TextView) convertView
					.findViewById(R.id.tv_paymentquery_jnl);

			// Cells that share an id are told apart by first finding their pair container, here
			// the date row.
			viewHolder.dateLeftView = (TextView) convertView
					.findViewById(R.id.tv_data)
					.findViewById(R.id.tv_table_item_left);

			viewHolder.itemNameLeftView = (TextView) convertView
					.findViewById(R.id.tv_itemname).findViewById(
							R.id.tv_table_item_left);

			viewHolder.transJnlLeftView = (TextView) convertView
					.findViewById(R.id.tv_transjnl).findViewById(
							R.id.tv_table_item_left);

			viewHolder.stateLeftView = (TextView) convertView.findViewById(
					R.id.tv_state).findViewById(R.id.tv_table_item_left);

			viewHolder.dateRightView = (TextView) convertView
					.findViewById(R.id.tv_data).findViewById(
							R.id.tv_table_item_right);

			viewHolder.itemNameRightView = (TextView) convertView
					.findViewById(R.id.tv_itemname).findViewById(
							R.id.tv_table_item_right);

			viewHolder.transJnlRightView = (TextView) convertView
					.findViewById(R.id.tv_transjnl).findViewById(
							R.id.tv_table_item_right);

			viewHolder.stateRightView = (TextView) convertView.findViewById(
					R.id.tv_state).findViewById(R.id.tv_table_item_right);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PaymentQueryViewHolder) convertView.getTag();
		}

		String temp;

		temp = ((PaymentQuerySub) records.get(position)).getTradeName()
				.toString();
		viewHolder.itemNameRightView.setText(temp);

		
		// The amount cell is set to red on every bind, so recycled rows keep the same look.
		viewHolder.transJnlRightView.setTextColor(context
				.getResources().getColor(R.color.china_red));
		
		// The amount text gets the 元 suffix, so an amount of 12.50 shows as 12.50元.
		temp = ((PaymentQuerySub) records.get(position)).getAmt().toString() +"元";
		viewHolder.transJnlRightView.setText(temp);

		temp = ((PaymentQuerySub) records.get(position)).getTradeTime()
				.toString();
		viewHolder.dateRightView.setText(temp);

		temp = ((PaymentQuerySub) records.get(position)).getJnl().toString();
		viewHolder.jnlView.setText(temp);

		// Labels are rewritten on every bind, even though they are the same for every row.
		viewHolder.itemNameLeftView.setText("缴费项目");
		viewHolder.dateLeftView.setText("交易日期");
		viewHolder.transJnlLeftView.setText("缴费金额");
		viewHolder.stateLeftView.setText("交易状态");

		String status = ((PaymentQuerySub) records.get(position)).getStatus();
		// Only the exact status "0" counts as success; any other code is shown as failed in red.
		if (status.equals("0")) {
			viewHolder.stateRightView.setTextColor(context.getResources()
					.getColor(R.color.green));
			viewHolder.stateRightView.setText("成功");
		} else {
			viewHolder.stateRightView.setTextColor(context.getResources()
					.getColor(R.color.china_red));
			viewHolder.stateRightView.setText("失败");
		}

		return convertView;

	}

}
