/*
 * Handles welcome-screen messages. On what 0 it starts MainActivity when
 * WelcomeActivity.checkUpdate returns true. On 1 or any other code it dismisses the progress
 * dialog.
 */
package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler {
	final WelcomeActivity activity;

	WelcomeHandler( WelcomeActivity activity) {
		this.activity = activity;
	}

	 public final void handleMessage(Message msg) {
	      switch (msg.what)
	      {
	      default:
	      case 1:
	        activity.dismissProgress();
	        break;
	      case 0:
	        if (WelcomeActivity.checkUpdate(this.activity)) {
	          WelcomeActivity.startMainActivity(this.activity);
	        }
	        break;
	      }
	    }
}
