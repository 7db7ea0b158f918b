/*
 * Result-dialog button handler for the online payment screen. After dismissing, it opens
 * DispatInfoActivity and finishes the payment screen when paySuccess is set, and otherwise calls
 * returnToDetail.
 */
package com.brameza.bocpay;

import android.content.DialogInterface;
import android.content.Intent;

final class UpmpPayDialogListener implements
		DialogInterface.OnClickListener {
	final UpmpPayActivity activity;

	UpmpPayDialogListener( UpmpPayActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		 if (this.activity.paySuccess) {
	        Intent intent = new Intent();
	        intent.setClass(this.activity, DispatInfoActivity.class);
	        this.activity.startActivity(intent);
	        this.activity.finish();
	      } 
	      else
	      {
	    	  this.activity.returnToDetail();
	      }
	}
}
