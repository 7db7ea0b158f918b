/*
 * Scales views and compound drawables from sizes given for a 1080 by 1920 design to the current
 * display. Each method reads the display's pixel size and divides the design size by it to get a
 * ratio per axis. It then divides the given design-space size by that ratio. Results are applied
 * by replacing the view's LayoutParams or by setting a bounded drawable, and nothing is kept
 * between calls.
 */
package brameza.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 根据屏幕尺寸自动调整控件大小的通用类
 */
public final class ScreenAdapter {
	// 以所选尺寸为基准进行屏幕适应
	private static float designWidth = 1080.0f;
	/**
	 * Dividing either design dimension by the matching display dimension gives how many design
	 * pixels map to one device pixel.
	 */
	private static float designHeight = 1920.0f;

	/**
	 * 根据屏幕尺寸自动依照给出的尺寸区域调整CompoundDrawable大小
	 */
	public static void setCompoundDrawable(
			Activity context, int drawableId, int direction,
			View view, float oldWidth, float oldHeight) {

		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int displayWidth = dm.widthPixels;
		int displayHeight = dm.heightPixels;

		float wun = designWidth / displayWidth;
		float hun = designHeight / displayHeight;

		int w;
		int h;
		// Portrait scales by width and landscape by height, and the other side follows the given
		// aspect ratio. Example on 720x1280: wun is 1.5, so a 90x60 icon becomes 60 wide and
		// 60/(90/60)=40 high.
		if (displayHeight > displayWidth) {
			w = (int) (oldWidth / wun);
			h = (int) (w / (oldWidth / oldHeight));
		} else {
			h = (int) (oldHeight / hun);
			w = (int) (h / (oldHeight / oldWidth));
		}
		Drawable drawable = context.getResources().getDrawable(drawableId);
		// 表示左、上、右、下
		drawable.setBounds(0, 0, w, h);
		// Each case passes null for the other three sides, which removes any drawable already
		// there. A direction outside 1 to 4, or a view that is not a TextView, leaves the view
		// unchanged.
		switch (direction) {
		case 1:// 左
			if (view instanceof Button) {
				((Button) view).setCompoundDrawables(drawable, null, null, null);
			} else if (view instanceof RadioButton) {
				((RadioButton) view).setCompoundDrawables(drawable, null, null,
						null);
			} else if (view instanceof EditText) {
				((EditText) view).setCompoundDrawables(drawable, null, null,
						null);
			} else if (view instanceof TextView) {
				((TextView) view).setCompoundDrawables(drawable, null, null,
						null);
			}
			break;
		case 2:// 上
			if (view instanceof Button) {
				((Button) view).setCompoundDrawables(null, drawable, null, null);
			} else if (view instanceof RadioButton) {
				((RadioButton) view).setCompoundDrawables(null, drawable, null,
						null);
			} else if (view instanceof EditText) {
				((EditText) view).setCompoundDrawables(null, drawable, null,
						null);
			} else if (view instanceof TextView) {
				((TextView) view).setCompoundDrawables(null, drawable, null,
						null);
			}
			break;
		case 3:// 右
			if (view instanceof Button) {
				((Button) view).setCompoundDrawables(null, null, drawable, null);
			} else if (view instanceof RadioButton) {
				((RadioButton) view).setCompoundDrawables(null, null, drawable,
						null);
			} else if (view instanceof EditText) {
				((EditText) view).setCompoundDrawables(null, null, drawable,
						null);
			} else if (view instanceof TextView) {
				((TextView) view).setCompoundDrawables(null, null, drawable,
						null);
			}
			break;
		case 4:// 下
			if (view instanceof Button) {
				((Button) view).setCompoundDrawables(null, null, null, drawable);
			} else if (view instanceof RadioButton) {
				((RadioButton) view).setCompoundDrawables(null, null, null,
						drawable);
			} else if (view instanceof EditText) {
				((EditText) view).setCompoundDrawables(null, null, null,
						drawable);
			} else if (view instanceof TextView) {
				((TextView) view).setCompoundDrawables(null, null, null,
						drawable);
			}
			break;
		}

	}

	/**
	 * 根据屏幕尺寸自动依照给出的尺寸区域调整Layout宽高
	 */
	public static void setLayoutSize(
			Activity context, View target,
			float oldWidth, float oldHeight, String layoutKind) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int displayWidth = dm.widthPixels;
		int displayHeight = dm.heightPixels;

		float wun = designWidth / displayWidth;
		float hun = designHeight / displayHeight;
		int w;
		int h;
		// The larger ratio marks the axis where the display falls furthest short of the design, so
		// scaling by it keeps the result inside the screen on both axes. Example on 720x1600: wun
		// is 1.5 and hun is 1.2, so width drives and a 300x150 area becomes 200x100.
		if (wun > hun) {
			w = (int) (oldWidth / wun);
			h = (int) (w / (oldWidth / oldHeight));
		} else {
			h = (int) (oldHeight / hun);
			w = (int) (h / (oldHeight / oldWidth));
		}

		// layoutKind is matched ignoring case and should name the parent's layout type, because
		// the new params object is of that class. Any other value leaves the params unchanged. The
		// new params carry only width and height, so margins or rules set earlier are dropped.
		if (layoutKind.equalsIgnoreCase("LinearLayout")) {
			target.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		} else if (layoutKind.equalsIgnoreCase("FrameLayout")) {
			target.setLayoutParams(new FrameLayout.LayoutParams(w, h));
		} else if (layoutKind.equalsIgnoreCase("RelativeLayout")) {
			target.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		}
	}

	/**
	 * 根据屏幕尺寸自动依照设备像素填充整个屏幕宽度
	 */
	public static void setFullWidthLayout(
			Activity context, View target,
			float oldHeight, String layoutKind) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int displayHeight = dm.heightPixels;

		float hun = designHeight / displayHeight;
		// Only the height is scaled. On a 1280-high display hun is 1.5, so 300 becomes 200.
		int h = (int) (oldHeight / hun);

		if (layoutKind.equalsIgnoreCase("LinearLayout")) {
			target.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, h));
		} else if (layoutKind.equalsIgnoreCase("FrameLayout")) {
			target.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, h));
		} else if (layoutKind.equalsIgnoreCase("RelativeLayout")) {
			// RelativeLayout 不做调整
		}
	}

	/**
	 * 根据屏幕尺寸自动依照设备像素填充整个屏幕宽度
	 */
	public static void setDefaultHeightLayout(
			Activity context, View target, String layoutKind) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int displayWidth = dm.widthPixels;
		int displayHeight = dm.heightPixels;

		final int DEFAULT_HEIGHT = 500;
		float hun = designHeight / displayHeight;
		int h;
		// In portrait the height depends only on the display width: 1080 wide gives 500, the same
		// as DEFAULT_HEIGHT at design size, and 720 wide gives 333. In landscape DEFAULT_HEIGHT is
		// scaled by height, so 1080 high gives 500*1080/1920 = 281.
		if (displayHeight > displayWidth)
			h = (int) (displayWidth / 2.16f);
		else
			h = (int) (DEFAULT_HEIGHT / hun);

		if (layoutKind.equalsIgnoreCase("LinearLayout")) {
			target.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, h));
		} else if (layoutKind.equalsIgnoreCase("FrameLayout")) {
			target.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, h));
		} else if (layoutKind.equalsIgnoreCase("RelativeLayout")) {
			// RelativeLayout 不做调整
		}
	}
}
