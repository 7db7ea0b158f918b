/*
 * Handles login results posted to a BoCoLogin screen on the main thread, first clearing the busy
 * state and the progress dialog. On what 2 it opens the target page. On what 3 it either reroutes
 * to LoginActivity or shows the error. On what 4 it shows the server message.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import brameza.core.domain.ComResult;

final class LoginHandler extends Handler {
	final BoCoLogin activity;

	LoginHandler( BoCoLogin activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		BoCoLogin.resetBusy(this.activity);
		this.activity.dismissProgress();
		switch (message.what) {
		case 2:
			BoCoLogin.openTargetPage(this.activity);
			break;
		case 3:
			ComResult comResult = (ComResult) message.obj;
			// The userid from the message bundle and this screen's which and Paras extras are
			// passed on, so LoginActivity receives the same destination. This screen then
			// finishes.
			if (comResult.getMessage().contains("weibangding")) {
				String userId = message.getData().getString("userid");
				Intent intent = new Intent();
				intent.setClass(this.activity, LoginActivity.class);
				intent.putExtra("userid", userId);
				intent.putExtra("which", this.activity.getIntent().getStringExtra("which"));
				intent.putExtra("Paras", this.activity.getIntent().getStringExtra("Paras"));
				this.activity.startActivity(intent);
				this.activity.finish();
			} else {
				this.activity.showMessageDialog("登录", comResult.getMessage(),
						R.drawable.schoolcard_error);
			}
			break;
		case 4:
			ComResult result = (ComResult) message.obj;
			this.activity.showMessageDialog("登录", result.getMessage(),
					R.drawable.schoolcard_error);
			break;
		// Any code other than 2, 3 or 4 shows a generic system-error dialog.
		default:
			this.activity.showMessageDialog("登录", "系统异常，请联系管理员",
					R.drawable.schoolcard_error);
		}
	}
}
