/*
 * Click handler for one login-type entry. It shows the activity's loading icon, then passes its
 * index and the full list of types to LoginActivity.selectLoginType.
 */
package com.brameza.bocpay;

import android.view.View;

import java.util.List;

final class LoginTypeClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;
	private final int index;
	private final List types;

	LoginTypeClickListener(LoginActivity activity, int index, List types) {
		loginActivity = activity;
		this.index = index;
		this.types = types;
	}

	@Override
	public void onClick(View v) {
		loginActivity.loadingIcon.setVisibility(View.VISIBLE);
		LoginActivity.selectLoginType(loginActivity, index, types);
	}
}
