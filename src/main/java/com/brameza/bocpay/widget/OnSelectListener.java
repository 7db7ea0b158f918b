/*
 * Callback that receives the sort key of a selected entry.
 */
package com.brameza.bocpay.widget;

public interface OnSelectListener {
	void onSelect(String sortKey);
}
