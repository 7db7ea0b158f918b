/*
 * Decides where the app goes once the welcome animation ends. Without a network it shows a dialog.
 * On a first run it opens the guide. Otherwise it reads the saved school name, code, server IP and
 * port. If any of them is empty it opens school selection. If all are present it sets the server
 * address and school info, then starts the splash thread.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;

import brameza.common.text.StringUtils;
import brameza.core.domain.SchoolInfo;

final class WelcomeAnimListener implements Animation.AnimationListener {
	final WelcomeActivity activity;

	WelcomeAnimListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (activity.isNetworkAvailable()) {
			// 判断是否是第一次登陆
			if (WelcomeActivity.isShowGuideImg(activity)) { // 第一次进入应用，进入引导页面
				Intent intent = new Intent(activity, GuideActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else { // 非第一次进入应用，检查已保存的学校信息
				LoginPrefs prefs = new LoginPrefs(activity);
				String schoolName = prefs.getSchoolName();
				String schoolCode = prefs.getSchoolCode();
				String serverIp = prefs.getServerIp();
				String port = prefs.getPort();
				Intent intent = new Intent();
				// All four saved values must be non-empty. One empty value, such as a missing
				// port, sends the user back to school selection.
				if (StringUtils.isAnyEmpty(schoolCode, schoolName, serverIp, port)) {
					intent.setClass(activity, SelectSchoolActivity.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					// The server address and schoolInfo are set before the splash thread starts,
					// so the work that follows sees this school's server.
					MyApplication
							.setServerAddress(serverIp, port);
					MyApplication.schoolInfo = new SchoolInfo(schoolName,
							schoolCode, serverIp, port);
					try {
						// The null check starts the splash thread at most once, even if the
						// animation ends again.
						if (activity.splashThread == null) {
							activity.splashThread = new Thread(activity.delayRunnable);
							activity.splashThread.start();
						}
					} catch (Exception ex) {
						// A failure to start the thread is shown as a toast and then handled by
						// WelcomeActivity.handleStartError.
						Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG)
								.show();
						WelcomeActivity.handleStartError(activity);
					}
				}
			}

		} else {
			activity.showNetworkUnavailableDialog();
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
