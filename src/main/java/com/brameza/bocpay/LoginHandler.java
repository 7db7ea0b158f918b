package com.brameza.bocpay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import brameza.core.domain.ComResult;

final class LoginHandler extends Handler {
	final BoCoLogin activity;

	LoginHandler( BoCoLogin bocologin) {
		this.activity = bocologin;
	}

	public final void handleMessage(Message message) {
		BoCoLogin.resetBusy(this.activity);
		this.activity.dismissProgress();
		switch (message.what) {
		case 2:
			BoCoLogin.openTargetPage(this.activity);
			break;
		case 3:
			ComResult comResult = (ComResult) message.obj;
			if (comResult.getMessage().contains("weibangding")) {
				String userId = message.getData().getString("userid");
				Intent localIntent = new Intent();
				localIntent.setClass(this.activity, LoginActivity.class);
				localIntent.putExtra("userid", userId);
				localIntent.putExtra("which", this.activity.getIntent().getStringExtra("which"));
				localIntent.putExtra("Paras", this.activity.getIntent().getStringExtra("Paras"));
				this.activity.startActivity(localIntent);
				this.activity.finish();
			} else {
				this.activity.showMessageDialog("登录", comResult.getMessage(),
						R.drawable.schoolcard_error);
			}
			break;
		case 4:
			ComResult localComResult = (ComResult) message.obj;
			this.activity.showMessageDialog("登录", localComResult.getMessage(),
					R.drawable.schoolcard_error);
			break;
		default:
			this.activity.showMessageDialog("登录", "系统异常，请联系管理员",
					R.drawable.schoolcard_error);
		}
	}
}
