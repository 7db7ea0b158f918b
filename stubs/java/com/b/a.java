/*
 * Stand-in for the UnionPay payment plug-in's entry class (com.b.a), which cannot be had here. A
 * plain stand-in, not the real plug-in: it takes no payment. It hands the activity its result the
 * way the plug-in does, through onActivityResult with the extra pay_result, and that result is
 * "cancel" unless a test sets another with setNextResult.
 */
package com.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class a {
	/** 回传结果的 请求码 */
	public static final int REQUEST_CODE = 10;
	private static String nextResult = "cancel";

	/** 仅供测试: 下一次支付的结果 (success, fail, cancel) */
	public static synchronized void setNextResult(String result) {
		nextResult = result;
	}

	private static synchronized String takeResult() {
		String result = nextResult;
		nextResult = "cancel";
		return result;
	}

	/** 启动支付, 返回 0; 结果 经 onActivityResult 回传 */
	public static int a(final Activity activity, String tn, String mode) {
		final Intent data = new Intent();
		data.putExtra("pay_result", takeResult());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					// onActivityResult is protected: the plug-in's own activity would reach it through
					// startActivityForResult, which has no activity to start here.
					Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					m.setAccessible(true);
					m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		return 0;
	}

	/** 提示 安装 支付控件 */
	public static void a(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("提示")
				.setMessage("未安装银联支付控件，无法完成支付").setPositiveButton("确定", null).show();
	}
}
