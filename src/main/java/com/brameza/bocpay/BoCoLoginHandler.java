/*
 * Handles the OAuth result that BoCoOAuthListener posts. The authorized code starts a background
 * LoginRequestThread for the user id carried in the message, and any other code shows a short
 * failure toast.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import brameza.common.net.DeviceId;

final class BoCoLoginHandler extends Handler {
	final BoCoLogin loginActivity;

	BoCoLoginHandler(BoCoLogin login) {
		loginActivity = login;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// Device id and phone number are written to the activity before branching, because
		// LoginRequestThread is built from these activity fields.
		loginActivity.deviceId = DeviceId.getDeviceId(loginActivity);
		TelephonyManager tManager = (TelephonyManager) loginActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		loginActivity.phoneNumber = tManager.getLine1Number();
		Bundle data = msg.getData();
		String userId = data.getString("userid");

		// Only msgAuthorized starts a login. Every other code, including msgAuthFailed, falls to
		// the toast branch, so the user id read above is used only here.
		if (msg.what == loginActivity.msgAuthorized) {
			BoCoLogin.showLoginProgress(loginActivity);
			String passwordVal = "";
			LoginRequestThread loginThread = new LoginRequestThread(loginActivity, userId, passwordVal, loginActivity.signType,
					loginActivity.deviceId, loginActivity.phoneNumber);
			loginThread.start();
		} else {
			Toast.makeText(loginActivity, "登入失败,重新登入。",
					Toast.LENGTH_SHORT).show();
		}
	}
}
