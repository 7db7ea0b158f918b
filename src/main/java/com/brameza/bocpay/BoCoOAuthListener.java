package com.brameza.bocpay;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.boc.bocop.sdk.api.bean.ResponseBean;
import com.boc.bocop.sdk.api.bean.oauth.BOCOPOAuthInfo;
import com.boc.bocop.sdk.api.bean.oauth.RegisterResponse;
import com.boc.bocop.sdk.api.event.ResponseListener;
import com.boc.bocop.sdk.api.exception.ResponseError;
import com.boc.bocop.sdk.util.Logger;

final class BoCoOAuthListener implements ResponseListener {
	Message outerMsg;
	Bundle localBundle;
	final BoCoLogin loginActivity;

	BoCoOAuthListener(BoCoLogin login) {
		loginActivity = login;
		outerMsg = new Message();
		localBundle = new Bundle();
	}

	public void onCancel() {
		Logger.d("Oauth OnCancel ---->");
		loginActivity.finish();

	}

	public void onComplete(ResponseBean bean) {

		if (bean instanceof BOCOPOAuthInfo) {
			BOCOPOAuthInfo bocopOAuthResponse = (BOCOPOAuthInfo) bean;

			outerMsg.what = loginActivity.mode;
			if (!TextUtils.isEmpty(bocopOAuthResponse.getUserId())) {
				localBundle.putString("userid", bocopOAuthResponse.getUserId());
			} else {
				localBundle.putString("userid", "");
			}

			outerMsg.setData(localBundle);
			loginActivity.callbackHandler.sendMessage(outerMsg);

		} else if (bean instanceof RegisterResponse) {
			RegisterResponse rgResponse = (RegisterResponse) bean;
			outerMsg.what = loginActivity.mode;
			if (!TextUtils.isEmpty(rgResponse.getUserid())) {
				localBundle.putString("userid", rgResponse.getUserid());
			} else {
				localBundle.putString("userid", "");
			}
			outerMsg.setData(localBundle);
			loginActivity.callbackHandler.sendMessage(outerMsg);
		}
	}

	public void onError(Error e) {
		if (e instanceof ResponseError) {
			Logger.d("Error ---->" + ((ResponseError) e).getRtnmsg());
			Logger.d("Exception ---->" + e.getMessage());
		}
		outerMsg.what = loginActivity.retryCount;
		outerMsg.setData(localBundle);
		loginActivity.callbackHandler.sendMessage(outerMsg);
	}

	@Override
	public void onException(Exception e) {
		Logger.d("Exception ---->" + e.getMessage());
		outerMsg.what = loginActivity.retryCount;
		localBundle.putString("userid", e.getMessage());
		outerMsg.setData(localBundle);
		loginActivity.callbackHandler.sendMessage(outerMsg);
	}

}
