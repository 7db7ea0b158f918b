/*
 * Stand-in for the entry class of the BOC open-platform sign-in SDK, which cannot be had here. A
 * plain stand-in, not the real SDK: it shows no sign-in page and talks to no server. The user who
 * signs in on the SDK's page is given by the system property bocop.userid; with none given the
 * sign-in is cancelled. Nothing is kept between calls: each authorize answers from that property.
 */
package com.boc.bocop.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.boc.bocop.sdk.api.bean.oauth.BOCOPOAuthInfo;
import com.boc.bocop.sdk.api.event.ResponseListener;
import com.boc.bocop.sdk.util.Logger;

public class BOCOPPayApi {
	/** 登录用户的设置项 */
	public static final String USER_ID_PROPERTY = "bocop.userid";
	private static BOCOPPayApi instance;
	private final String clientId;
	private String server = "";

	private BOCOPPayApi(String clientId) {
		this.clientId = clientId;
	}

	public static synchronized BOCOPPayApi getInstance(Context context, String clientId, String appSecret) {
		if (instance == null || !instance.clientId.equals(clientId)) {
			instance = new BOCOPPayApi(clientId);
		}
		return instance;
	}

	public void initURLIPPort(Context context, String url, int port, boolean https, String registerUrl) {
		server = url + ":" + port;
	}

	/** 授权结果 在主线程 回调 */
	public void authorize(Context context, final ResponseListener listener) {
		Logger.d("authorize " + clientId + " at " + server);
		final String signedIn = System.getProperty(USER_ID_PROPERTY);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(signedIn)) {
					listener.onCancel();
				} else {
					listener.onComplete(new BOCOPOAuthInfo(signedIn));
				}
			}
		});
	}

	public void delOAuthorize(Context context) {
	}
}
