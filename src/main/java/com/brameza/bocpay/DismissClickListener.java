package com.brameza.bocpay;

import android.content.DialogInterface;

final class DismissClickListener implements
		DialogInterface.OnClickListener {
	final BaseActivity activity;

	DismissClickListener(BaseActivity basemainactivity) {
		this.activity = basemainactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
