/*
 * Click listener that cancels school selection by finishing the activity, the same way
 * BackClickListener does.
 */
package com.brameza.bocpay;

import android.view.View;

final class CancelClickListener implements
		android.view.View.OnClickListener {
	final SelectSchoolActivity activity;

	CancelClickListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
