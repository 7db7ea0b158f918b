/*
 * Toggles the remember-password choice and swaps the checkbox drawable to match.
 */
package com.brameza.bocpay;

import android.view.View;

final class RememberPasswordClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;

	RememberPasswordClickListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// CredentialLoginThread reads this flag after a successful sign-in to decide whether id
		// and password are stored or cleared.
		loginActivity.saveLoginEnabled = !loginActivity.saveLoginEnabled;
		if (loginActivity.saveLoginEnabled) {
			loginActivity.saveIcon.setBackgroundDrawable(loginActivity
					.getResources().getDrawable(R.drawable.check_box_click));
		} else {
			loginActivity.saveIcon.setBackgroundDrawable(loginActivity
					.getResources().getDrawable(R.drawable.check_box));
		}
	}
}
