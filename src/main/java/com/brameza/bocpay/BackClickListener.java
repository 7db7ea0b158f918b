/*
 * Click listener that closes the school-selection screen by finishing its activity.
 */
package com.brameza.bocpay;

import android.view.View;

final class BackClickListener implements
		android.view.View.OnClickListener {
	final SelectSchoolActivity activity;

	BackClickListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
