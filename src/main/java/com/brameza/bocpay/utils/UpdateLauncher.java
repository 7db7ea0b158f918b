/*
 * Starts an update check by handing the given version info to a new UpdateManager. The context
 * must be an Activity, because it is cast to one.
 */
package com.brameza.bocpay.utils;

import android.app.Activity;
import android.content.Context;

import com.brameza.bocpay.MainActivity;

import brameza.core.download.UpdateManager;
import brameza.core.domain.UpdateVesionInfo;

public final class UpdateLauncher {
	private static UpdateVesionInfo updateVesionInfo;

	public static void launch(UpdateVesionInfo info, Context context) {
		updateVesionInfo = info;
		new UpdateManager(updateVesionInfo, (Activity) context,false,MainActivity.class).checkUpdate();

	}
}
