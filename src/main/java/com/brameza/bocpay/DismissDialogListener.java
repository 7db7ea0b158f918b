/*
 * Dialog button listener that only dismisses the dialog. onClick never reads the stored
 * LoginActivity.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final LoginActivity loginActivity;

	DismissDialogListener(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
