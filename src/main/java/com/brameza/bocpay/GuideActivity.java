/*
 * Shows the guide images. Each drawable is decoded at a sample size so it is not much larger than
 * the screen. A single bitmap is shown in one ImageView. Several bitmaps are paged in the
 * ViewPager through GuidePagerAdapter and GuidePageChangeListener. An empty image array shows
 * nothing.
 */
package com.brameza.bocpay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	private int[] guideImages = {
			R.drawable.guide1,
			R.drawable.guide2,
			R.drawable.guide3,
			R.drawable.guide4
	};
	ViewPager viewPager;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.schoolcard_guide);
		super.onCreate(savedInstanceState);
		viewPager = (ViewPager) findViewById(R.id.vp_guide_viewpager);
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		WindowManager wm = this.getWindowManager();
		int sWidth = wm.getDefaultDisplay().getWidth();
		int sHeight = wm.getDefaultDisplay().getHeight();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		for (int i=0; i<guideImages.length; i++) {
			// With inJustDecodeBounds set, decodeResource only fills opts.outWidth and outHeight
			// for the ratio below.
			BitmapFactory.decodeResource(this.getResources(), guideImages[i],	opts);
			int imageHeight = opts.outHeight;
			int imageWidth = opts.outWidth;
			// Integer division gives whole ratios. A 1440 by 2560 image on a 720 by 1280 screen
			// gives 2 and 2, so scale is 2. An image smaller than the screen gives 0.
			int scaleX = imageWidth / sWidth;
			int scaleY = imageHeight / sHeight;
	        int scale = 1;
	        // When both ratios are positive, the larger one wins. If either ratio is 0, scale
	        // stays 1: for example, scaleX 3 with scaleY 0 passes neither test.
	        if (scaleX >= scaleY && scaleY > 0) {
	            scale = scaleX;
	        }
	        if (scaleY >= scaleX && scaleX > 0) {
	            scale = scaleY;
	        }
	        // The bounds flag is cleared so this decode returns pixels, downsampled by
	        // inSampleSize.
	        opts.inJustDecodeBounds = false;
	        opts.inSampleSize = scale; 
	        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), guideImages[i], opts);
	        bitmaps.add(bitmap);
		}
		
		// One bitmap uses the standalone image view. Two or more go to the pager, and the list is
		// shared by the adapter and the page listener.
		if (bitmaps.size() ==1) {
			ImageView one_image = (ImageView) findViewById(R.id.iv_guide_one_image);
			one_image.setVisibility(View.VISIBLE);
			one_image.setImageBitmap(bitmaps.get(0));
		} else if (bitmaps.size() >1) {
			GuidePagerAdapter adapter = new GuidePagerAdapter(this,this, bitmaps);
			viewPager.setAdapter(adapter);
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(this, bitmaps));
		} 
	}
	
}
