/*
 * Base activity that offers a connectivity check through NetworkUtil.isOnline. When the network is
 * down, it shows a dialog whose three buttons hand off to listeners for wireless settings, Wi-Fi
 * settings and finishing the activity.
 */
package brameza.core.download;

import android.app.Activity;
import android.app.AlertDialog;

import brameza.common.util.NetworkUtil;

/**
 * 网络检查：无网络时提示设置网络或退出
 */
public class NetworkCheckActivity extends Activity {

	/**
	 * 网络是否可用
	 */
	public boolean isNetworkAvailable() {
		return NetworkUtil.isOnline(this);
	}

	/**
	 * 提示网络不可用：设置网络、设置WLAN或退出
	 */
	public void showNetworkUnavailableDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("网络不可用");
		builder.setMessage("当前网络不可用，请设置网络后重新进入");
		// The dialog is not cancellable, so the back key cannot dismiss it and the user must
		// choose one of the three buttons.
		builder.setCancelable(false);
		builder.setPositiveButton("网络设置", new WirelessSettingsListener(this));
		builder.setNeutralButton("WLAN设置", new WifiSettingsListener(this));
		builder.setNegativeButton("退出", new FinishDialogListener(this));
		builder.create().show();
	}
}
