/*
 * Login handler that reacts only to code 3 by making the activity's loading icon visible. All
 * other codes are ignored.
 */
package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class LoginProgressHandler extends Handler {
	final LoginActivity loginActivity;

	LoginProgressHandler(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 3) {
			loginActivity.loadingIcon.setVisibility(View.VISIBLE);
		}
	}
}
