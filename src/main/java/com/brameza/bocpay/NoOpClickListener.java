/*
 * Dialog button listener for the online payment screen whose click does nothing. The dialog still
 * closes, as alert-dialog buttons do by default.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;

final class NoOpClickListener implements
		DialogInterface.OnClickListener {
	final UpmpPayActivity activity;

	NoOpClickListener( UpmpPayActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
