/*
 * Close click follows the same rule as back: it finishes the screen when the other-types panel is
 * visible or only one type exists, otherwise it shows that panel.
 */
package com.brameza.bocpay;

import android.view.View;

final class LoginCloseClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;

	LoginCloseClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (loginActivity.otherTypesLayout.getVisibility() == View.VISIBLE
				|| loginActivity.typeCount == 1) {
			loginActivity.finish();
		} else {
			loginActivity.otherTypesLayout.setVisibility(View.VISIBLE);
		}
	}
}
