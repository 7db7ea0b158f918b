/*
 * Adds a progress dialog field, set by subclasses, to the network-checking base, plus a static
 * helper that closes the dialog and finishes the activity on a start error.
 */
package brameza.core.download;

import android.app.Dialog;

/**
 * 启动界面的基类：网络检查，启动出错时退出
 */
public class SplashBaseActivity extends NetworkCheckActivity {
	/** 启动时的进度框 */
	protected Dialog progressDialog;

	/**
	 * 启动出错：关闭进度框并退出启动界面
	 */
	public static void handleStartError(SplashBaseActivity activity) {
		activity.dismissProgress();
		activity.finish();
	}

	public void dismissProgress() {
		// The null check is needed because nothing here creates the dialog, so a subclass may not
		// have set it yet.
		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}
	}
}
