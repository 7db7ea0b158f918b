/*
 * Loads the list of schools from a fixed server off the main thread. It shows progress dialog 1
 * first, then dismisses it before handing the ComResult to SelectSchoolActivity.showSchoolList.
 */
package com.brameza.bocpay;

import android.os.AsyncTask;

import brameza.core.api2.SchoolListApi;
import brameza.core.domain.ComResult;

final class SchoolListTask extends AsyncTask {
	final SelectSchoolActivity activity;

	SchoolListTask(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		SchoolListApi schoolListApi = new SchoolListApi(
				"http://school-list.example:8070", activity);
		return schoolListApi.refresh();
	}

	protected final void onPostExecute(Object result) {
		ComResult comResult = (ComResult) result;
		activity.dismissProgress();
		SelectSchoolActivity.showSchoolList(activity, comResult);
		super.onPostExecute(comResult);
	}

	protected final void onPreExecute() {
		activity.showDialog(1);
		super.onPreExecute();
	}
}
