/*
 * Lists schools grouped by the first letter of their sort key and supports a letter index. A row's
 * section is the uppercased first character of its sort key, taken as an int, and a section's
 * first row is found by a linear scan. A row shows its catalog header only when it is that first
 * row of its section. Rows reuse a holder kept in the view tag, and the context must be a
 * SelectSchoolActivity because it is cast to one when sizing the icon.
 */
package com.brameza.bocpay.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.brameza.bocpay.R;
import com.brameza.bocpay.SelectSchoolActivity;
import com.brameza.bocpay.widget.IndexItem;

import java.util.List;

import brameza.common.util.ScreenAdapter;

public final class SchoolListAdapter extends BaseAdapter implements
		SectionIndexer {

	private List items = null;

	private Context context;

	public SchoolListAdapter(Context mContext, List items) {
		this.context = mContext;
		this.items = items;

	}

	/**
	 * Replaces the backing list and redraws the list view.
	 */
	public final void setItems(List list) {
		items = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int section) {
		// Returns the first row whose uppercased first character equals section, or -1 when none
		// matches; for example, section 'B' (66) finds the first key starting with b or B. Because
		// the scan is linear, each header check costs time in proportion to the list size.
		for (int i = 0; i < getCount(); i++) {
			String sortKey = ((IndexItem) items.get(i)).getSortKey().toUpperCase();
			char firstChar = sortKey.charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return ((IndexItem) items.get(position)).getSortKey().toUpperCase().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolViewHolder viewHolder;
		IndexItem item = (IndexItem) items.get(position);

		if (convertView == null) {
			viewHolder = new SchoolViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item,
					null);
			viewHolder.catalogView = (TextView) convertView
					.findViewById(R.id.catalog);

			
			viewHolder.iconView = (ImageView) convertView
					.findViewById(R.id.iv_select_school_item_icon);

			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_select_school_item_name);

			viewHolder.codeView = (TextView) convertView
					.findViewById(R.id.tv_select_school_item_code);

			viewHolder.ipView = (TextView) convertView
					.findViewById(R.id.tv_select_school_item_ip);

			viewHolder.portView = (TextView) convertView
					.findViewById(R.id.tv_select_school_item_port);

			// Scales the icon once, when the row is inflated.
			ScreenAdapter.setLayoutSize((SelectSchoolActivity) context,
					viewHolder.iconView, 40f, 40f, "LinearLayout");

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SchoolViewHolder) convertView.getTag();
		}

		// view shows/hide for the first item of a group
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			viewHolder.catalogView.setVisibility(View.VISIBLE);
			// The header shows the whole sort key, not just its first letter.
			viewHolder.catalogView.setText(item.getSortKey());
		} else {
			viewHolder.catalogView.setVisibility(View.GONE);
		}

		item = (IndexItem) items.get(position);

		viewHolder.nameView.setText(item.getName());
		viewHolder.codeView.setText(item.getCode());
		viewHolder.ipView.setText(item.getServerIp());
		viewHolder.portView.setText(item.getPort());

		return convertView;
	}

}
