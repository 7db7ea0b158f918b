/*
 * Progress dialog preset to an indeterminate wait with a fixed Chinese loading message.
 */
package com.brameza.bocpay.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度对话框
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setIndeterminate(true);
		setMessage("正在加载，请稍候...");
	}
}
