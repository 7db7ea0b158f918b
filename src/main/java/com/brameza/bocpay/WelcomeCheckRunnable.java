/*
 * Runs the welcome screen's version check. It posts what 0 to the screen's handler when
 * checkVersion returns true, and otherwise posts defaultMessage.
 */
package com.brameza.bocpay;

final class WelcomeCheckRunnable implements Runnable {
	private int defaultMessage;
	final WelcomeActivity activity;

	WelcomeCheckRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if (this.activity.checkVersion()) {
			this.activity.handler.obtainMessage(0).sendToTarget();
		} else{
			this.activity.handler.obtainMessage(defaultMessage).sendToTarget();
		}
	}
}
