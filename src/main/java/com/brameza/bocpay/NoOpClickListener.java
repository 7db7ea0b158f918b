package com.brameza.bocpay;

import android.content.DialogInterface;

final class NoOpClickListener implements
		DialogInterface.OnClickListener {
	final UpmpPayActivity activity;

	NoOpClickListener( UpmpPayActivity upmppayactivity) {
		this.activity = upmppayactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
