/*
 * Thin static wrappers over android.util.Log: log writes at info level and logDetail writes at
 * debug level.
 */
package brameza.common.util;

import android.util.Log;

/**
 * 日志输出
 */
public final class AppLogger {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	/**
	 * 输出详细内容（如返回数据）
	 */
	public static void logDetail(String tag, String msg) {
		Log.d(tag, msg);
	}
}
