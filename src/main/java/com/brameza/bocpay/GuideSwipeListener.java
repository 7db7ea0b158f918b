/*
 * Touch listener used on the last guide page. It remembers the x position of the finger down and
 * of the latest move. When the finger lifts after a gesture that did not go 5 or more pixels to
 * the right, it stores that the guide no longer needs showing, opens SelectSchoolActivity and
 * finishes the guide.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

final class GuideSwipeListener implements View.OnTouchListener {
	int downX;
	int upX;
	final GuidePageChangeListener pageListener;

	GuideSwipeListener(GuidePageChangeListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			upX = (int) event.getX();
			break;
		case MotionEvent.ACTION_UP:
			// Example: down at x=300 and last move at x=120 gives -180, which is below 5, so the
			// guide ends. Down at 100 and move to 200 gives 100, so nothing happens.
			if (upX - downX < 5) {
				SharedPreferences.Editor editor = pageListener.guideActivity
						.getSharedPreferences("isShowGuideImg",
								Context.MODE_PRIVATE).edit();
				editor.putBoolean("isShowGuideImg", false); // 不需要显示引导图片了
				editor.commit();

				Intent intent = new Intent(pageListener.guideActivity,
						SelectSchoolActivity.class);
				pageListener.guideActivity.startActivity(intent);
				pageListener.guideActivity.finish();
			}
			break;
		}
		// Returning false leaves the touch for the view's own handling, so the pager still pages
		// normally.
		return false;
	}
}
