/*
 * Handles the button on the dialog shown after a password change by opening the login screen and
 * closing the activity that started the task.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;
import android.content.Intent;

final class LoginRedirectListener implements
		android.content.DialogInterface.OnClickListener {
	final ModifyPwdTask	task;

	LoginRedirectListener(ModifyPwdTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int choice) {
		Intent intent = new Intent(task.activity, LoginActivity.class);
		task.activity.startActivity(intent);
		task.activity.finish();
	}

}
