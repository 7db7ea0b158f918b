package com.brameza.bocpay;

import android.content.DialogInterface;

final class UnbindClickListener implements
		DialogInterface.OnClickListener {
	final UnbundingActivity activity;

	UnbindClickListener(UnbundingActivity unbundingactivity) {
		this.activity = unbundingactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		activity.getSystemUser();
	}
}
