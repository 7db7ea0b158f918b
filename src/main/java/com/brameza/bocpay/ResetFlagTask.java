/*
 * Timer task that clears the static MainActivity.exitPending flag when it fires. It never reads
 * the stored activity.
 */
package com.brameza.bocpay;

import java.util.TimerTask;

final class ResetFlagTask extends TimerTask {
	final MainActivity mainActivity;

	ResetFlagTask(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void run() {
		MainActivity.exitPending = false;
	}
}
