/*
 * Handles a tap that opens the basic-info screen by showing dialog 1 and starting a
 * LoginCheckThread aimed at BasicInfoActivity.
 */
package com.brameza.bocpay;

import android.view.View;

final class BasicInfoClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	BasicInfoClickListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.showDialog(1);
		new LoginCheckThread(mainActivity,
				BasicInfoActivity.class).start();
	}
}
