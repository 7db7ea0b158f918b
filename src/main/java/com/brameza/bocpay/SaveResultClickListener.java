/*
 * Result-dialog button. It always dismisses the dialog, and only after a successful save does it
 * open PayTuitionActivity and finish the delivery screen.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;
import android.content.Intent;

final class SaveResultClickListener implements DialogInterface.OnClickListener {
	final SaveDispatchTask dispatchTask;

	SaveResultClickListener(SaveDispatchTask task) {
		dispatchTask = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The saved flag set in SaveDispatchTask.onPostExecute is read through the task reference.
		if (dispatchTask.activity.saved) {
			Intent intent = new Intent();
			intent.setClass(dispatchTask.activity, PayTuitionActivity.class);
			dispatchTask.activity.startActivity(intent);
			dispatchTask.activity.finish(); // 跳到缴费页面。
		}
	}
}
