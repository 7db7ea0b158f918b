/*
 * Confirm-button handler used by showMessageDialog. A click only dismisses the dialog and leaves
 * the activity open.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;

final class DismissClickListener implements
		DialogInterface.OnClickListener {
	final BaseActivity activity;

	DismissClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
