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
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		SelectSchoolActivity.filterData(activity, charsequence.toString());
	}
}
