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
		int flag = message.what;
		Class target = (Class) message.obj;
		Intent intent;
		if (flag == 0) {
			intent = new Intent(activity, LoginActivity.class);
		} else {
			intent = new Intent(activity, target);
			Toast.makeText(activity, "您已经登陆", 0).show();
		}
		activity.startActivity(intent);
	}
}
