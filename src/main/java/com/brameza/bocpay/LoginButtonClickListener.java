/*
 * Handles the login button tap. It reads the trimmed id and password and the "signType"
 * application attribute, refreshes device id and phone number, and validates the input. It then
 * starts a CredentialLoginThread unless a login is already running. A missing sign type shows a
 * system-error dialog instead.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import brameza.common.net.DeviceId;

final class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;

	LoginButtonClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void onClick(View v) {
		String userId = loginActivity.accountEdit.getText().toString().trim();
		String password = loginActivity.pwdEdit.getText().toString().trim();
		Object signTypeObj = loginActivity.app.getAttribute("signType");
		loginActivity.deviceId = DeviceId.getDeviceId(loginActivity);
		TelephonyManager tManager = (TelephonyManager) loginActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		loginActivity.phoneNumber = tManager.getLine1Number();
		if (signTypeObj != null) {
			String st = (String) signTypeObj;
			// The sign-type code is saved before validation, so it is stored even when the input
			// is then rejected.
			loginActivity.store.saveCode(st);
			// The thread is built before the check so the check can read its fields. It starts
			// only if every check passes.
			CredentialLoginThread loginThread = new CredentialLoginThread(
					loginActivity, userId, password, st, loginActivity.deviceId,
					loginActivity.phoneNumber, loginActivity.userid);
			// 用户名和密码不能为空，特定登录类型除外
			if ((TextUtils.isEmpty(loginThread.userId) || TextUtils
					.isEmpty(loginThread.password))
					&& !loginThread.signType
							.equalsIgnoreCase(loginActivity.hiddenTypeCode)) {
				// Empty id or password is rejected unless the sign type equals hiddenTypeCode,
				// ignoring case. For example, that hidden type with both fields empty still
				// proceeds.
				loginActivity.showMessageDialog("登录", "用户名或密码不能为空",
						R.drawable.schoolcard_error);
			} else {
				// The loading flag blocks a second submit. It is set here and cleared by
				// LoginResultHandler when any result arrives.
				if (loginActivity.loading) {
					Toast.makeText(loginActivity, "正在加载", Toast.LENGTH_SHORT)
							.show();
				} else {
					loginActivity.loading = true;
					loginThread.start();
					loginActivity.showDialog(1);
				}

			}
		} else {
			loginActivity.showMessageDialog("登录", "系统异常，请联系管理员",
					R.drawable.schoolcard_error);
		}
	}
}
