/*
 * Exposes eight R.string ids named update_* (the update dialog's title, message, buttons, progress
 * title and already-latest message) as constants in one class.
 */
package brameza.core;

import com.brameza.bocpay.R;

/**
 * 升级对话框所用的文字资源
 */
public final class AppConstants {
	public static final int titleRes = R.string.update_title;
	public static final int messageRes = R.string.update_message;
	public static final int positiveRes = R.string.update_now;
	public static final int negativeRes = R.string.update_cancel;
	public static final int progressTitleRes = R.string.update_progress_title;
	public static final int laterRes = R.string.update_later;
	public static final int okRes = R.string.update_ok;
	public static final int latestMessageRes = R.string.update_latest;
}
