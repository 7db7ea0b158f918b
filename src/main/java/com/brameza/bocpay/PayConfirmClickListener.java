/*
 * Confirm handler of a payment dialog. If the activity is not loading, it shows the activity's
 * dialog with id 1 and starts a PayQueryThread. While the activity is loading, it shows a
 * please-wait toast instead.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;
import android.widget.Toast;

final class PayConfirmClickListener implements
		DialogInterface.OnClickListener {
	final UpmpPayActivity activity;

	PayConfirmClickListener( UpmpPayActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		 if (!activity.loading) {
		       activity.showDialog(1);
		       new PayQueryThread(activity).start();
		     } else {
		       Toast.makeText(activity, "正在加载，请稍后", Toast.LENGTH_LONG).show();
		     }
	}
}
