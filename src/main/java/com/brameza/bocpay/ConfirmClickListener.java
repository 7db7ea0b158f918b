package com.brameza.bocpay;

import android.content.Context;
import android.content.DialogInterface;

final class ConfirmClickListener implements
		DialogInterface.OnClickListener {
	private final boolean teshuflag;
	private final Context spe;
	final BaseActivity activity;

	ConfirmClickListener(BaseActivity baseactivity, boolean flag, Context context) {
		this.activity = baseactivity;
		teshuflag = flag;
		spe = context;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		if (teshuflag) {
			BaseActivity.doNothing();
		}
	}
}
