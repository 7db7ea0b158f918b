/*
 * Stand-in for the BOC open-platform sign-in SDK's authorization result (the SDK cannot be had
 * here; plain stand-in, not the real thing).
 */
package com.boc.bocop.sdk.api.bean.oauth;

import com.boc.bocop.sdk.api.bean.ResponseBean;

public class BOCOPOAuthInfo extends ResponseBean {
	private final String userId;

	public BOCOPOAuthInfo(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
