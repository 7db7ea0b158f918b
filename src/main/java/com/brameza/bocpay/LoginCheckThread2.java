package com.brameza.bocpay;

import android.os.Message;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api.BocPayApi;
import brameza.core.domain.ComResult;

final class LoginCheckThread2 extends Thread {
	final LoginActivity loginActivity;

	private LoginCheckThread2(LoginActivity activity) {
		loginActivity = activity;
	}

	LoginCheckThread2(LoginActivity activity, byte ignored) {
		this(activity);
	}

	@Override
	public void run() {
		BocPayApi service = new BocPayApi(
				MyApplication.getDefaultServerUrl(), loginActivity);
		ComResult cr = service.fetchLoginInfo(BaseActivity.getSchoolCode());
		Message message = Message.obtain();
		message.what = 1;
		message.obj = cr;
		loginActivity.resultHandler.sendMessage(message);
	}
}
