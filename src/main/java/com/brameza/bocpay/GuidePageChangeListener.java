/*
 * Allows the guide to be finished only from its last page. Selecting the last index installs a
 * GuideSwipeListener on the activity's pager, and any other page removes the touch listener.
 */
package com.brameza.bocpay;

import android.support.v4.view.ViewPager;

import java.util.List;

final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity guideActivity;
	private final List pages;

	GuidePageChangeListener(GuideActivity guideActivity, List pages) {
		this.guideActivity = guideActivity;
		this.pages = pages;
	}

	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public void onPageSelected(int position) {
		// 如果切换到最后一个页面
		System.out.println("位置是===========" + position + "  list_fl  " + pages.size());
		// With 4 pages, only position 3 matches. An empty list gives -1, which no selected
		// position equals.
		if (position == pages.size() - 1) {
			System.out.println("我执行了===============");
			guideActivity.viewPager.setOnTouchListener(new GuideSwipeListener(this));
		} else {
			guideActivity.viewPager.setOnTouchListener(null);
		}
	}
}
