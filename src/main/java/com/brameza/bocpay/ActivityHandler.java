/*
 * Receives the login-check result posted to an activity's handler. It closes the progress dialog,
 * then opens the login screen on what 0, or otherwise the target class carried in obj along with
 * an already-logged-in toast.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ActivityHandler extends Handler {
	final BaseActivity activity;

	ActivityHandler(BaseActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		activity.dismissProgress();
		Class target = (Class) message.obj;
		Intent intent;
		if (message.what == 0) {
			intent = new Intent(activity, LoginActivity.class);
		} else {
			intent = new Intent(activity, target);
			Toast.makeText(activity, "您已经登陆", Toast.LENGTH_SHORT).show();
		}
		activity.startActivity(intent);
	}
}
