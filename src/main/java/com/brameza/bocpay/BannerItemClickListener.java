package com.brameza.bocpay;

import android.view.View;

import java.util.List;

final class BannerItemClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;
	private final int index;
	private final List banners;

	BannerItemClickListener(LoginActivity activity, int index, List banners) {
		loginActivity = activity;
		this.index = index;
		this.banners = banners;
	}

	@Override
	public void onClick(View v) {
		loginActivity.loadingIcon.setVisibility(View.VISIBLE);
		LoginActivity.selectLoginType(loginActivity, index, banners);
	}
}
