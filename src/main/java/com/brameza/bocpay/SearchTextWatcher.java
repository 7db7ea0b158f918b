/*
 * Filters the school list as the user types. Each change passes the full current text to
 * SelectSchoolActivity.filterData, and the other two callbacks do nothing.
 */
package com.brameza.bocpay;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	final SelectSchoolActivity activity;

	SearchTextWatcher(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		SelectSchoolActivity.filterData(activity, s.toString());
	}
}
