/*
 * Checks on a background thread whether the stored session token is still signed in. It then posts
 * what 1 on success or 0 otherwise to the activity's handler, with the target class in obj.
 */
package com.brameza.bocpay;

import android.os.Message;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api2.SignInApi;
import brameza.core.domain.ComResult;

public final class LoginCheckThread extends Thread {

	final BaseActivity activity;
	final Class target;

	public LoginCheckThread(BaseActivity activity, Class target) {
		this.activity = activity;
		this.target = target;
		// Shows progress dialog 1 on the constructing thread, so construct this on the main
		// thread. ActivityHandler dismisses the dialog.
		activity.showDialog(1);
	}

	public final void run() {
		String url = MyApplication.getDefaultServerUrl() ;
		SignInApi signInApi =  new SignInApi(url, activity);
		ComResult comResult = signInApi.checkSignIn(activity.getSessionToken());

		Message message = Message.obtain();
		if (comResult.isSuccess()) {
			message.what = 1;
		} else {
			message.what = 0;
		}
		message.obj = target;
		activity.handler.sendMessage(message);
	}
}
