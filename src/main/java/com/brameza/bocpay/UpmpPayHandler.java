/*
 * Receives PayQueryThread's result on the main thread and clears loading and the progress dialog.
 * On what 1 it passes the activity, tradeNo and "00" to a.a. A return of 2 or -1 is logged and
 * followed by a.a(activity). Otherwise it shows obj, or a default text when obj is null, in an
 * error dialog.
 */
package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;

import com.b.a;

final class UpmpPayHandler extends Handler {
	final UpmpPayActivity activity;
	
	UpmpPayHandler( UpmpPayActivity activity) {
		this.activity = activity;
	}
	
	public final void handleMessage(Message msg) {
	      this.activity.loading = false;
	      this.activity.dismissProgress();
	      if (msg.what == 1)
	        try
	        {
	          int result = a.a(this.activity, this.activity.tradeNo, "00");
	          if ((result == 2) || (result == -1))
	          {
	            UpmpPayActivity.logError("UpmpPayActivity"," plugin not found or need upgrade!!!" );
	            a.a(this.activity);
	          }
	        }
	        catch (Exception e)
	        {
	          // Exceptions are printed and the user stays on this screen.
	          e.printStackTrace();
	        }
	      else
	      {
	        String message = "获取交易流水号异常，请联系系统管理员";
	        if (msg.obj != null)
	          message = msg.obj.toString();
	        this.activity.showMessageDialog("在线支付", message, R.drawable.schoolcard_error);
	      }
	    }
	
}
