/*
 * Gets a trade number for the payment screen on a background thread. An existing tradeNo is
 * reused. Otherwise OrderApi is queried with the item id, amount and session token, and a
 * non-empty success message becomes the tradeNo. The handler then gets what 1, or what 0 with the
 * server message in obj.
 */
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
		// Set here and cleared by UpmpPayHandler when the posted message arrives.
		this.activity.loading = true;
		boolean hasTradeNo = false;
		String msg = null;
		if (!StringUtils.isEmpty(activity.tradeNo))
			hasTradeNo = true;
		else {
			OrderApi orderApi = new OrderApi(UpmpPayActivity.getServerUrl(),
					activity);
			ComResult comResult = orderApi.queryUnicornJournal(activity.itemId,
					String.valueOf(this.activity.amount),
					this.activity.getSessionToken());
			if (comResult != null && comResult.isSuccess()) {
				if (!StringUtils.isEmpty(comResult.getMessage()))
					hasTradeNo = true;
			}
			if (hasTradeNo)
				activity.tradeNo = comResult.getMessage();
			// A null query result leaves msg null, so UpmpPayHandler shows its default error text.
			msg = comResult == null ? null : comResult.getMessage();
		}

		Message message = Message.obtain();

		if (hasTradeNo) {
			Log.i("tn", activity.tradeNo);
			message.what = 1;
			activity.handler.sendMessage(message);
		} else {
			message.what = 0;
			message.obj = msg;
			activity.handler.sendMessage(message);
		}
	}
}
