/*
 * Submits a question-and-feedback entry off the main thread. onPreExecute shows a spinner stored
 * in the activity's submitDialog. doInBackground sends the content and contact, tagged Android,
 * through the activity's requestHelper. onPostExecute closes the spinner and shows the server
 * message with a success or error icon.
 */
package com.brameza.bocpay;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import brameza.core.domain.ComResult;

final class FeedbackSubmitTask extends AsyncTask {
	private final String content;
	private final String contact;

	FeedbackSubmitTask(QuestionAndFeedbackActivity activity, String content, String contact) {
		this.activity = activity;
		this.content = content;
		this.contact = contact;
	}
	final QuestionAndFeedbackActivity activity;

	protected final Object doInBackground(Object[] params) {
		return activity.requestHelper.addQuestion(content, contact, "Android");
	}

	protected final void onPostExecute(Object result) {
		ComResult comResult = (ComResult) result;
		super.onPostExecute(comResult);
		// This is the dialog created in onPreExecute, which AsyncTask always runs first on the
		// main thread.
		activity.submitDialog.dismiss();
		if (comResult.isSuccess()) {
			activity.dismissProgress();
			activity.showMessageDialog("问题与反馈", comResult.getMessage(),
					R.drawable.schoolcard_right);
		} else {
			activity.dismissProgress();
			activity.showMessageDialog("问题与反馈", comResult.getMessage(),
					R.drawable.schoolcard_error);
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		activity.submitDialog = new ProgressDialog(activity);
		activity.submitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.submitDialog.setMessage("正在提交中，请稍后...");
		activity.submitDialog.show();
	}
}
