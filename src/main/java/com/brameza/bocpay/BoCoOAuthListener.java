/*
 * Turns BOCOP OAuth SDK callbacks into Handler messages for BoCoLogin. Both success response types
 * become msgAuthorized with the user id under the "userid" key. Errors and exceptions become
 * msgAuthFailed, and a cancel closes the login activity without sending a message.
 * BoCoLoginHandler reads these codes and that key.
 */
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
	/**
	 * One Message and one Bundle are created per listener and shared by every callback, so each
	 * callback fills and sends this same pair.
	 */
	Message message;
	Bundle bundle;
	final BoCoLogin loginActivity;

	BoCoOAuthListener(BoCoLogin login) {
		loginActivity = login;
		message = new Message();
		bundle = new Bundle();
	}

	/**
	 * A cancel finishes the login activity directly, so the handler never receives a message for
	 * this case.
	 */
	public void onCancel() {
		Logger.d("Oauth OnCancel ---->");
		loginActivity.finish();

	}

	public void onComplete(ResponseBean bean) {

		// TextUtils.isEmpty treats null and "" alike, so a missing user id is stored as "". The
		// handler then always gets a non-null string.
		if (bean instanceof BOCOPOAuthInfo) {
			BOCOPOAuthInfo bocopOAuthResponse = (BOCOPOAuthInfo) bean;

			message.what = loginActivity.msgAuthorized;
			if (!TextUtils.isEmpty(bocopOAuthResponse.getUserId())) {
				bundle.putString("userid", bocopOAuthResponse.getUserId());
			} else {
				bundle.putString("userid", "");
			}

			message.setData(bundle);
			loginActivity.callbackHandler.sendMessage(message);

		} else if (bean instanceof RegisterResponse) {
			RegisterResponse rgResponse = (RegisterResponse) bean;
			message.what = loginActivity.msgAuthorized;
			if (!TextUtils.isEmpty(rgResponse.getUserid())) {
				bundle.putString("userid", rgResponse.getUserid());
			} else {
				bundle.putString("userid", "");
			}
			message.setData(bundle);
			loginActivity.callbackHandler.sendMessage(message);
		}
	}

	/**
	 * Only a ResponseError has its return message logged. Any Error still ends as msgAuthFailed
	 * with whatever the bundle already holds.
	 */
	public void onError(Error e) {
		if (e instanceof ResponseError) {
			Logger.d("Error ---->" + ((ResponseError) e).getRtnmsg());
			Logger.d("Exception ---->" + e.getMessage());
		}
		message.what = loginActivity.msgAuthFailed;
		message.setData(bundle);
		loginActivity.callbackHandler.sendMessage(message);
	}

	@Override
	public void onException(Exception e) {
		Logger.d("Exception ---->" + e.getMessage());
		message.what = loginActivity.msgAuthFailed;
		// The exception text goes under the "userid" key. On a failure code the handler shows a
		// toast and does not use that value.
		bundle.putString("userid", e.getMessage());
		message.setData(bundle);
		loginActivity.callbackHandler.sendMessage(message);
	}

}
