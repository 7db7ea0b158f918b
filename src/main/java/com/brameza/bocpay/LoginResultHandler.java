/*
 * Receives the results of the credential login on the UI thread. It first releases the loading
 * guard and closes progress, then branches on the message code: code 1 processes login types or
 * shows the server message, code 2 continues with the last result, codes 3 and 4 show the server
 * message, and anything else shows a generic error.
 */
package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;

import brameza.core.domain.ComResult;

final class LoginResultHandler extends Handler {
	final LoginActivity loginActivity;

	LoginResultHandler(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// This runs before any branch, so every message, including unknown codes such as -1,
		// re-enables the login button.
		loginActivity.loading = false;
		loginActivity.dismissProgress();
		// Code 1 expects a ComResult in obj. A cast failure or null is caught below and only
		// printed.
		if (msg.what == 1) {
			try {
				ComResult cr = (ComResult) msg.obj;
				if (cr.isSuccess()) {
					LoginActivity.handleLoginTypes(loginActivity, msg);
				} else {// 登录失败则弹框提示
					loginActivity.showMessageDialog("登录", cr.getMessage(),
							R.drawable.schoolcard_error);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (msg.what == 2) {
			// Code 2 carries no data and navigates with the activity's stored lastResult.
			LoginActivity.jumpAfterLogin(loginActivity,
					loginActivity.lastResult);
		} else if (msg.what == 3) {
			ComResult cr = (ComResult) msg.obj;
			loginActivity.showMessageDialog("登录", cr.getMessage(),
					R.drawable.schoolcard_error);
		} else if (msg.what == 4) {
			ComResult cr = (ComResult) msg.obj;
			loginActivity.showMessageDialog("登录", cr.getMessage(),
					R.drawable.schoolcard_error);
		} else {
			loginActivity.showMessageDialog("登录", "系统异常，请联系管理员",
					R.drawable.schoolcard_error);
		}

	}
}
