/*
 * Stand-in for the BOC open-platform sign-in SDK's registration result (the SDK cannot be had
 * here; plain stand-in, not the real thing; the stand-in offers no registration).
 */
package com.boc.bocop.sdk.api.bean.oauth;

import com.boc.bocop.sdk.api.bean.ResponseBean;

public class RegisterResponse extends ResponseBean {
	private final String userid;

	public RegisterResponse(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}
}
