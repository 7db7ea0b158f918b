/*
 * Handles a tap on the main screen's basic-info entry by showing dialog 1 and starting a
 * LoginCheckThread that targets BasicInfoActivity.
 */
package com.brameza.bocpay;

import android.view.View;

final class MainBasicInfoClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	MainBasicInfoClickListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.showDialog(1);
		LoginCheckThread loginCheckThread = new LoginCheckThread(
				mainActivity, BasicInfoActivity.class);
		loginCheckThread.start();
	}
}
