/*
 * Runs the password change off the main thread, using the session token and both passwords held by
 * the activity, then shows the outcome on that activity's screen. On success it blanks the stored
 * cookie attribute, clears the three password inputs and shows a dialog whose button leads back to
 * login. On failure it shows the message returned with the result.
 */
package com.brameza.bocpay;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.domain.ComResult;

final class ModifyPwdTask extends AsyncTask {
	final ModifySPwdActivity	activity;

	ModifyPwdTask(ModifySPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... args) {
		return activity.modifyHelper.changePassword(activity
				.getSessionToken(), activity.oldPwd,
				activity.newPwd);

	}

	@Override
	protected final void onPostExecute(Object result) {
		ComResult r = (ComResult) result;
		super.onPostExecute(r);
		// Skips all screen work when the activity is already finishing by the time the result
		// arrives.
		if (!activity.isFinishing()) {
			activity.dismissProgress();
			ModifySPwdActivity.resetSubmitting(activity);
			if (r.isSuccess()) {
				activity.dismissProgress();
				// clear the stored cookie
				((MyApplication) activity.getApplication())
						.setAttribute("iPlanetDirectoryPro", "");
				activity.oldPwdInput.setText("");
				activity.newPwdInput.setText("");
				activity.confirmPwdInput.setText("");
				// ask the user to log in again
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage("修改密码成功，请重新登入");
				builder.setTitle("修改密码");
				builder.setPositiveButton("确定", new LoginRedirectListener(this)).create().show();
				
			}else{
				activity.dismissProgress();
				activity.showMessageDialog("修改密码", r.getMessage(), R.drawable.schoolcard_error);
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showDialog(1);
	}
}
