/*
 * Performs credential sign-in off the UI thread for LoginActivity. It transforms the password,
 * calls the BocPay sign-in with the school code and client id, and on success saves or clears the
 * stored account, keeps the session value on the application and saves the user. Every other
 * outcome is reported to the activity's resultHandler as a message code.
 */
package com.brameza.bocpay;

import android.os.Message;
import android.util.Log;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api.BocPayApi;
import brameza.core.domain.ComResult;

final class CredentialLoginThread extends Thread {
	final LoginActivity loginActivity;
	String userId;
	String password;
	String signType;
	private String deviceId;
	private String phoneNumber;
	private String clientId;

	public CredentialLoginThread(LoginActivity activity, String userId,
			String password, String signType, String deviceId,
			String phoneNumber, String clientId) {
		loginActivity = activity;
		this.userId = userId;
		this.password = password;
		this.signType = signType;
		this.deviceId = deviceId;
		this.phoneNumber = phoneNumber;
		this.clientId = clientId;
	}

	@Override
	public void run() {
		BocPayApi service = new BocPayApi(
				MyApplication.getDefaultServerUrl(), loginActivity);
		// The password is transformed before both the sign-in call and the save below, so the
		// account is stored with the transformed value, not the typed text.
		password = loginActivity.transformPassword(password);
		ComResult cr = service.signIn(userId, password, signType,
				BaseActivity.getSchoolCode(), clientId);
		if (cr.isSuccess()) {
			Log.e("isSave============", loginActivity.saveLoginEnabled + "");

			// When saving is off, id and password are stored as null, but the sign type is still
			// kept.
			if (loginActivity.saveLoginEnabled) {
				LoginActivity.saveLoginAccount(loginActivity, userId, password,
						signType);
			} else {
				LoginActivity
						.saveLoginAccount(loginActivity, null, null, signType);
			}
			// The server returns the session value in the result message, and it is kept as the
			// "iPlanetDirectoryPro" application attribute.
			loginActivity.app.setAttribute("iPlanetDirectoryPro",
					cr.getMessage());
			if (cr.getObject() != null) {
				LoginActivity.saveLoginUser(loginActivity, cr);
			} else {
				// A success without a user object posts -1, which LoginResultHandler shows as its
				// generic system-error dialog.
				loginActivity.resultHandler.sendEmptyMessage(-1);
			}
		} else {
			/**
			 * 将来做对应的错误处理
			 */
			Message message = Message.obtain();
			// Code 3 carries the failed ComResult in obj, and LoginResultHandler shows its message
			// in the error dialog.
			message.what = 3;
			message.obj = cr;
			loginActivity.resultHandler.sendMessage(message);
		}
	}
}
