package com.brameza.bocpay;

import android.os.Handler;
import android.os.Message;

import com.b.a;

final class UpmpPayHandler extends Handler {
	final UpmpPayActivity activity;
	
	UpmpPayHandler( UpmpPayActivity activity) {
		this.activity = activity;
	}
	
	public final void handleMessage(Message paramMessage) {
	      this.activity.loading = false;
	      this.activity.dismissProgress();
	      if (paramMessage.what == 1)
	        try
	        {
	          int i = a.a(this.activity, this.activity.extra, "00");
	          if ((i == 2) || (i == -1))
	          {
	            UpmpPayActivity.logError("UpmpPayActivity"," plugin not found or need upgrade!!!" );
	            a.a(this.activity);
	          }
	        }
	        catch (Exception localException)
	        {
	          localException.printStackTrace();
	        }
	      else
	      {
	        String str = "获取交易流水号异常，请联系系统管理员";
	        if (paramMessage.obj != null)
	          str = paramMessage.obj.toString();
	        this.activity.showMessageDialog("在线支付", str, R.drawable.schoolcard_error);
	      }
	    }
	
}
