/*
 * Loads banner pictures for the current school in the background and hands the list to
 * MainActivity.showBanners on the UI thread. A failed request or a null result is replaced by a
 * one-item list that points at a bundled drawable.
 */
package com.brameza.bocpay;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import brameza.core.api2.BannerCommentApi;
import brameza.core.domain.BannerPic;
import brameza.core.domain.ComResult;

final class LoadBannerTask extends AsyncTask {
	final MainActivity mainActivity;

	LoadBannerTask(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The API object is kept on the activity's dataService field rather than in a local
		// variable.
		mainActivity.dataService = new BannerCommentApi(
				"http://banner.example:8070", mainActivity);
		return mainActivity.dataService.submit(MainActivity.getSchoolCode(), "Banner");
	}

	@Override
	protected void onPostExecute(Object result) {
		ComResult cr = (ComResult) result;
		super.onPostExecute(cr);
		List banners = null;
		// Failure and a missing object are handled alike, so showBanners receives the fallback in
		// both cases.
		if (!cr.isSuccess() || cr.getObject() == null) {
			// 获取失败时使用默认图片
			banners = new ArrayList();
			BannerPic bp = new BannerPic();
			bp.setPicPath("drawable://" + R.drawable.banner_pay);
			banners.add(bp);
		} else {
			banners = (List) cr.getObject();
		}
		mainActivity.showBanners(banners);
	}
}
