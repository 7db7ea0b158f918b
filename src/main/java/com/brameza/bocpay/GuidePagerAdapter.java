/*
 * Supplies guide images to a ViewPager. The constructor wraps every bitmap in its own ImageView up
 * front. instantiateItem adds the prebuilt view at a position and returns it as the page key, and
 * destroyItem removes the same view, so pages are reused instead of recreated.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

final class GuidePagerAdapter extends PagerAdapter {
	final GuideActivity guideActivity;
	private Context context;
	private List bitmaps;
	private ArrayList views;

	public GuidePagerAdapter(GuideActivity guideActivity, Context context, List bitmaps) {
		this.guideActivity = guideActivity;
		this.context = context;
		this.bitmaps = bitmaps; // 图片列表
		views = new ArrayList();
		// Views are created in list order, so views.get(i) shows bitmaps.get(i). The bitmap list
		// must already be filled when the adapter is constructed.
		for (int i = 0; i < this.bitmaps.size(); i++) {
			// 循环把图片放入ImageView中
			ImageView image = new ImageView(this.context);
			image.setBackgroundDrawable(new BitmapDrawable(
					(Bitmap) this.bitmaps.get(i)));
			views.add(image);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) views.get(position));
	}

	@Override
	public int getCount() {
		// The count follows the bitmap list, which matches the view list as built in the
		// constructor.
		return bitmaps.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) views.get(position));
		// The view itself serves as the page key, which is why isViewFromObject only needs an
		// identity comparison.
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
