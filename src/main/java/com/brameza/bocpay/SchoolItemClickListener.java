/*
 * Applies a school picked from the list. It reads the name, code, server IP and port from the
 * tapped row's text views. When the code differs from the saved one, it saves them to LoginPrefs,
 * updates MyApplication's static school info and server address, marks the app online and restarts
 * at MainActivity. Picking the school already saved only shows a toast.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;
import com.brameza.bocpay.widget.IndexItem;

import brameza.core.domain.SchoolInfo;

final class SchoolItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final SelectSchoolActivity activity;

	SchoolItemClickListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int pos, long id) {

		// Values come from the row view rather than the adapter item, so every row layout needs
		// all four ids.
		String school = ((TextView) view
				.findViewById(R.id.tv_select_school_item_name)).getText()
				.toString().trim();
		String schoolCode = ((TextView) view
				.findViewById(R.id.tv_select_school_item_code)).getText()
				.toString().trim();

		String serverIp = ((TextView) view
				.findViewById(R.id.tv_select_school_item_ip))
				.getText().toString().trim();
		String serverPort = ((TextView) view
				.findViewById(R.id.tv_select_school_item_port)).getText()
				.toString().trim();

		LoginPrefs settings = new LoginPrefs(activity);
		if (!schoolCode.equals(settings.getSchoolCode())) {
			// The adapter item is used only for the toast text.
			IndexItem indexItem = (IndexItem) activity.schoolAdapter
					.getItem(pos);
			Toast.makeText(activity.getApplication(), indexItem.getName(),
					Toast.LENGTH_SHORT).show();
			MyApplication.isOnline = true;
			settings.saveSchool(school, schoolCode, serverIp,
					serverPort);

			// Replacing the static school info lets BaseActivity.getSchoolCode return the new code
			// in every screen at once.
			MyApplication.schoolInfo = new SchoolInfo(school, schoolCode,
					serverIp, serverPort);
			MyApplication.setServerAddress(serverIp, serverPort);

			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			Toast.makeText(activity, "您已选择该收费单位",
					Toast.LENGTH_SHORT).show();
		}
	}

}
