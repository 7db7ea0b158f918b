package com.brameza.bocpay;

import android.content.DialogInterface;
import android.content.Intent;

final class UpmpPayDialogListener implements
		DialogInterface.OnClickListener {
	final UpmpPayActivity activity;

	UpmpPayDialogListener( UpmpPayActivity upmppayactivity) {
		this.activity = upmppayactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		 if (this.activity.paySuccess) {
	        Intent intent = new Intent();
	        intent.setClass(this.activity, DispatInfoActivity.class);
	        this.activity.startActivity(intent);
	        this.activity.finish();
	      } 
	      else
	      {
	    	  this.activity.getSystemUser();
	      }
	}
}
