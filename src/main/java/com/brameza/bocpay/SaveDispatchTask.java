/*
 * Saves delivery information in the background. onPreExecute shows a spinner dialog, and
 * doInBackground submits the student, card, bank and remark data together with the activity's
 * phone and address. onPostExecute closes both dialogs, records the outcome on the activity and
 * shows a result dialog. That dialog's button is handled by SaveResultClickListener, which reads
 * the saved flag.
 */
package com.brameza.bocpay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import brameza.core.api2.BannerCommentApi;
import brameza.core.domain.ComResult;

final class SaveDispatchTask extends AsyncTask {
	final DispatInfoActivity activity;
	private final String stuId;
	private final String cardNumber;
	private final String bankName;
	private final String remark;

	SaveDispatchTask(DispatInfoActivity activity, String stuId, String cardNumber,
			String bankName, String remark) {
		this.activity = activity;
		this.stuId = stuId;
		this.cardNumber = cardNumber;
		this.bankName = bankName;
		this.remark = remark;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String serverUrl = DispatInfoActivity.getServerUrl();
		BannerCommentApi dService = new BannerCommentApi(serverUrl, activity);
		// Phone and address are read from the activity on the background thread when the task
		// runs, not when it is constructed.
		return dService.submitFull(stuId, activity.getPhone(), activity.getAddress(),
				cardNumber, bankName, remark);
	}

	@Override
	protected void onPostExecute(Object result) {
		ComResult cr = (ComResult) result;
		super.onPostExecute(cr);
		// The submitting state is reset before the dialogs close, so another submit is possible
		// once the result arrives.
		DispatInfoActivity.resetSubmitting(activity);
		activity.submitDialog.dismiss();
		activity.dismissProgress();
		if (cr.isSuccess()) {
			// The saved flag decides whether SaveResultClickListener moves on to the payment
			// screen.
			activity.saved = true;
			activity.resultMessage = "恭喜您，保存配送信息成功。";
		} else {
			activity.saved = false;
			activity.resultMessage = "抱歉，保存信息失败，请重试。";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("配送信息");
		builder.setMessage(activity.resultMessage);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton("确定", new SaveResultClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The progress dialog is stored on the activity so onPostExecute can dismiss the same
		// instance.
		activity.submitDialog = new ProgressDialog(activity);
		activity.submitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.submitDialog.setMessage("正在提交中，请稍后...");
		activity.submitDialog.show();
	}
}
