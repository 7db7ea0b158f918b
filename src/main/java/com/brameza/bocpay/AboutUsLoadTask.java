package com.brameza.bocpay;

import android.os.AsyncTask;

import java.util.List;

import brameza.core.api2.CopyrightApi;
import brameza.core.domain.ComResult;
import brameza.core.domain.newtrunk.SignTypeSub;

/**
 * 关于我们的异步任务
 */
final class AboutUsLoadTask extends AsyncTask<Object, Void, Object> {

	final AboutUsActivity activity;

	AboutUsLoadTask(AboutUsActivity activity) {
		this.activity = activity;
	}

	protected Object doInBackground(Object... params) {
		CopyrightApi api = new CopyrightApi(AboutUsActivity.getServerUrl(),
				activity);
		return api.load();
	}

	protected void onPostExecute(Object result) {
		ComResult ret = (ComResult) result;
		super.onPostExecute(result);
		activity.dismissProgress();

		// 如果网络请求成功
		if (ret.isSuccess()) {
			// The list must hold at least two SignTypeSub entries: index 0 is the version and
			// index 1 the phone. Each name gets a colon for its label, so a name Version shows as
			// Version:. The same label and value pairs go to the activity's fields, its views and
			// four application attributes.
			this.activity.dataList = (List<?>) ret.getObject();
			this.activity.versionTextValue = (((SignTypeSub) this.activity.dataList.get(0))
					.getName() + ":");
			this.activity.versionParamValue = ((SignTypeSub) this.activity.dataList.get(0))
					.getValue();
			this.activity.telTextValue = (((SignTypeSub) this.activity.dataList.get(1))
					.getName() + ":");
			this.activity.telParamValue = ((SignTypeSub) this.activity.dataList.get(1))
					.getValue();
			this.activity.versionLabelView.setText(((SignTypeSub) this.activity.dataList
					.get(0)).getName() + ":");
			this.activity.versionValueView.setText(((SignTypeSub) this.activity.dataList
					.get(0)).getValue());
			this.activity.phoneLabelView.setText(((SignTypeSub) this.activity.dataList
					.get(1)).getName() + ":");
			this.activity.phoneValueView.setText(((SignTypeSub) this.activity.dataList
					.get(1)).getValue());
			this.activity.app.setAttribute("versiontext_text",
					this.activity.versionTextValue);
			this.activity.app.setAttribute("versiontext_param",
					this.activity.versionParamValue);
			this.activity.app
					.setAttribute("teltext_text", this.activity.telTextValue);
			this.activity.app.setAttribute("teltext_param",
					this.activity.telParamValue);
		} else {
			activity.showMessageDialog("关于我们", ret.getMessage(),
					R.drawable.schoolcard_error);
		}
	}

	protected void onPreExecute() {
		super.onPreExecute();
		activity.showDialog(1);
	}
}
