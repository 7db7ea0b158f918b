/*
 * Runs BocPayApi.unbindBocAccount with the session token off the main thread. onPreExecute shows a
 * spinner in unbindDialog, and onPostExecute closes it and reports the server message in a confirm
 * dialog.
 */
package com.brameza.bocpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api.BocPayApi;
import brameza.core.domain.ComResult;

final class UnbindTask extends AsyncTask {
	final UnbundingActivity activity;

	UnbindTask(UnbundingActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		BocPayApi bocPayApi = new BocPayApi(UnbundingActivity.getServerUrl(), activity);
		return bocPayApi.unbindBocAccount(activity.getSessionToken());
	}

	protected final void onPostExecute(Object result) {
		ComResult comResult = (ComResult) result;
		super.onPostExecute(comResult);
		this.activity.unbindDialog.dismiss();
		if (comResult.isSuccess()) {
			// On success the wxh setting is cleared, the screen is replaced by MainActivity, and
			// isLogin and the session token are reset. After this, getSessionToken returns empty
			// and jumpToPage redirects to login.
			activity.settings.putString("wxh", "");
			activity.dismissProgress();
			Intent intent = new Intent();
			intent.setClass(activity, MainActivity.class);
			this.activity.finish();
			activity.startActivity(intent);
			((MyApplication) activity.getApplication()).setAttribute("isLogin",
					Boolean.valueOf(false));
			((MyApplication) activity.getApplication()).setAttribute(
					"iPlanetDirectoryPro", "");
			// Passing true as the flag marks the success case for ConfirmClickListener.
			activity.showConfirmDialog(activity.headTitle,
					comResult.getMessage(), R.drawable.schoolcard_right,
					activity, true);
		} else {
			// On failure the session and settings stay as they were and this screen stays open.
			this.activity.dismissProgress();
			activity.showConfirmDialog(activity.headTitle,
					comResult.getMessage(), R.drawable.schoolcard_error,
					activity, false);
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		this.activity.unbindDialog = new ProgressDialog(activity);
		this.activity.unbindDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.unbindDialog.setMessage("正在解绑，请稍后...");
		this.activity.unbindDialog.show();
	}
}
