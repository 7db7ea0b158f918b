package com.brameza.bocpay;

import android.os.Message;
import android.util.Log;

import brameza.common.text.StringUtils;
import brameza.core.api.OrderApi;
import brameza.core.domain.ComResult;

final class PayQueryThread extends Thread {
	final UpmpPayActivity activity;

	PayQueryThread( UpmpPayActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.loading = true;
		boolean flag = false;
		String msg = null;
		if (!StringUtils.isEmpty(activity.extra))
			flag = true;
		else {
			OrderApi orderApi = new OrderApi(UpmpPayActivity.getAppIdentifier(),
					activity);
			UpmpPayActivity.getSchoolCode();
			ComResult comResult = orderApi.queryUnicornJournal(activity.itemId,
					String.valueOf(this.activity.amount),
					this.activity.getSessionToken());
			if (comResult != null && comResult.isSuccess()) {
				String token = comResult.getMessage();
				if (!StringUtils.isEmpty(token))
					flag = true;
			}
			if (flag)
				activity.extra = comResult.getMessage();
			msg = comResult == null ? null : comResult.getMessage();
		}

		Message message = Message.obtain();

		if (flag) {
			Log.i("tn", activity.extra);
			message.what = 1;
			activity.handler.sendMessage(message);
		} else {
			message.what = 0;
			message.obj = msg;
			activity.handler.sendMessage(message);
		}
	}
}
