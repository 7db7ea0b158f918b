/*
 * Stand-in for the BOC open-platform sign-in SDK's result listener (the SDK cannot be had here;
 * plain stand-in, not the real thing).
 */
package com.boc.bocop.sdk.api.event;

import com.boc.bocop.sdk.api.bean.ResponseBean;

public interface ResponseListener {
	void onComplete(ResponseBean bean);

	void onCancel();

	void onError(Error e);

	void onException(Exception e);
}
