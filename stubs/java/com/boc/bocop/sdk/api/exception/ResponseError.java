/*
 * Stand-in for the BOC open-platform sign-in SDK's error answer (the SDK cannot be had here;
 * plain stand-in, not the real thing).
 */
package com.boc.bocop.sdk.api.exception;

public class ResponseError extends Error {
	private final String rtnmsg;

	public ResponseError(String rtnmsg) {
		super(rtnmsg);
		this.rtnmsg = rtnmsg;
	}

	public String getRtnmsg() {
		return rtnmsg;
	}
}
