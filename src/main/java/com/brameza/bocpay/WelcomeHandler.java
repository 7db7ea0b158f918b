package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler {
	final WelcomeActivity activity;

	WelcomeHandler( WelcomeActivity welcomeactivity) {
		this.activity = welcomeactivity;
	}

	 public final void handleMessage(Message paramMessage) {
	      switch (paramMessage.what)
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
