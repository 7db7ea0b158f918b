/*
 * Stand-in for the BOC open-platform sign-in SDK's logger (the SDK cannot be had here; plain
 * stand-in, not the real thing).
 */
package com.boc.bocop.sdk.util;

import android.util.Log;

public final class Logger {
	public static void d(String msg) {
		Log.d("BOCOP", msg);
	}
}
