/*
 * Reads pixel sizes from an activity's default display. getContentSize starts from the full screen
 * size and subtracts the system status bar height.
 */
package brameza.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public final class DisplayUtils {

	/**
	 * 屏幕的宽和高
	 */
	public static int[] getScreenSize(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/**
	 * 内容区域的宽和高（屏幕高度减去状态栏高度）
	 */
	public static int[] getContentSize(Activity activity) {
		int[] size = getScreenSize(activity);
		// Looks up the platform dimension status_bar_height by name. An id of 0 means it was not
		// found, and then the full screen height is returned unchanged.
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (id > 0) {
			size[1] -= activity.getResources().getDimensionPixelSize(id);
		}
		return size;
	}
}
