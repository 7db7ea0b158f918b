/*
 * Scrolls the school list to the section matching the selection's first character. A position of
 * -1 means no match and leaves the list where it is.
 */
package com.brameza.bocpay;

import com.brameza.bocpay.widget.OnSelectListener;

final class SectionSelectListener implements OnSelectListener {
	final SelectSchoolActivity activity;

	SectionSelectListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSelect(String selection) {
		int pos = activity.schoolAdapter.getPositionForSection(selection
				.charAt(0));

		if (pos != -1) {
			activity.schoolListView.setSelection(pos);
		}
	}

}
