/*
 * Confirm-button handler for showConfirmDialog. It dismisses the dialog and, when the flag is set,
 * calls BaseActivity.doNothing, whose body is empty, so dismissal is the only effect.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.content.DialogInterface;

final class ConfirmClickListener implements
		DialogInterface.OnClickListener {
	private final boolean teshuflag;
	private final Context context;
	final BaseActivity activity;

	ConfirmClickListener(BaseActivity activity, boolean flag, Context context) {
		this.activity = activity;
		teshuflag = flag;
		this.context = context;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (teshuflag) {
			BaseActivity.doNothing();
		}
	}
}
