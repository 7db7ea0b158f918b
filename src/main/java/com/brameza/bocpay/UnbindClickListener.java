/*
 * Confirm-button handler that starts unbinding by calling the activity's unbind method.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;

final class UnbindClickListener implements
		DialogInterface.OnClickListener {
	final UnbundingActivity activity;

	UnbindClickListener(UnbundingActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.unbind();
	}
}
