/*
 * Background thread that fetches login information for the current school code from the default
 * server URL. It hands the ComResult to the activity's resultHandler as a message with what = 1.
 */
package com.brameza.bocpay;

import android.os.Message;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api.BocPayApi;
import brameza.core.domain.ComResult;

final class LoginTypesThread extends Thread {
	final LoginActivity loginActivity;

	LoginTypesThread(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void run() {
		BocPayApi service = new BocPayApi(
				MyApplication.getDefaultServerUrl(), loginActivity);
		ComResult cr = service.fetchLoginInfo(BaseActivity.getSchoolCode());
		// The fetch runs on this thread. The result goes back through the handler, tagged what = 1
		// so the handler can tell this result apart.
		Message message = Message.obtain();
		message.what = 1;
		message.obj = cr;
		loginActivity.resultHandler.sendMessage(message);
	}
}
