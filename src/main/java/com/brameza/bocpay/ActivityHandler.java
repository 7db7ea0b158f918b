package com.brameza.bocpay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ActivityHandler extends Handler {
	final BaseActivity activity;

	ActivityHandler(BaseActivity baseactivity) {
		this.activity = baseactivity;
	}

	public final void handleMessage(Message message) {
		activity.dismissProgress();
		int flag = message.what;
		Class class1 = (Class) message.obj;
		Intent intent;
		if (flag == 0) {
			intent = new Intent(activity, LoginActivity.class);
		} else {
			intent = new Intent(activity, class1);
			Toast.makeText(activity, "您已经登陆", 0).show();
		}
		activity.startActivity(intent);
	}
}
