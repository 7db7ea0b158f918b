/*
 * Compares the server's version info with the installed version name and drives the update
 * dialogs. checkUpdate either reports that the app is current or shows a prompt whose buttons hand
 * off to ConfirmUpdateListener, ReturnToMainListener or ExitAppListener. Those listeners and
 * UpdateHandler read and write this object's package-level fields and the static activity, so the
 * manager must be constructed with the current activity before checkUpdate runs.
 */
package brameza.core.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.ProgressBar;

import brameza.common.util.AppLogger;
import brameza.core.AppConstants;
import brameza.core.domain.UpdateVesionInfo;

public final class UpdateManager {
	private final int retryCount = 0;
	private final boolean checked = false;
	boolean cancelled = false;
    /**
     * Static and overwritten by each constructor call, so the most recently built manager decides
     * which activity every listener and the handler use.
     */
    public static Activity activity = null;
	ProgressBar progressBar;
	Dialog progressDialog;
	int progress;
	String savePath;
	final Boolean silent;
	private final Boolean notifyOnStart = false;
	final UpdateVesionInfo versionInfo;
	final Class mainActivityClass;
	private final int titleRes;
	private final int messageRes;
	private final int positiveRes;
	final int negativeRes;
	final int progressTitleRes;
	private final int laterRes;
	private final int okRes;
	private final int latestMessageRes;
	private final String updateMessage = "现在有程序需要更新是否更新";
	/**
	 * Created with the object, so it binds to the constructing thread's looper; Handler's
	 * no-argument constructor throws on a thread without one.
	 */
	final Handler handler = new UpdateHandler(this);
	private final String tag = "UpdateManager";

	public UpdateManager(UpdateVesionInfo serverInfo, Activity myActivity, boolean isSilent, Class mainClz) {
        AppLogger.log("UpdateManager", "UpdateManager-->UpdateManager-->线程ID:" + Thread.currentThread().getId());
        UpdateManager.activity = myActivity;
		this.titleRes = AppConstants.titleRes;
        this.messageRes = AppConstants.messageRes;
        this.positiveRes = AppConstants.positiveRes;
        this.negativeRes = AppConstants.negativeRes;
        this.progressTitleRes = AppConstants.progressTitleRes;
        this.laterRes = AppConstants.laterRes;
		this.okRes = AppConstants.okRes;
		this.latestMessageRes = AppConstants.latestMessageRes;
		this.mainActivityClass = mainClz;
		this.versionInfo = serverInfo;
		if (serverInfo != null) {
			serverInfo.setServerUrl(serverInfo.getServerUrl());
		}
		
		this.silent = isSilent;
	}

	/**
	 * Returns the installed versionName from PackageManager, or null if the package is not found.
	 */
	public static String getVersionName(Context context) {
		try {
			PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
			return packInfo.versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private void showLatestVersionDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(this.titleRes);
		dialog.setMessage(this.latestMessageRes);
		dialog.setCancelable(false);
		if (this.okRes != 0) {
			dialog.setPositiveButton(this.okRes, new DismissDialogListener(this));
		}
		AlertDialog ad = dialog.create();
		ad.show();
	}
	
	/**
	 * Returns true only when no update is offered, that is when there is no server info or the
	 * versions are equal. When the prompt is shown it returns false at once, before the user
	 * answers. silent suppresses only the up-to-date notice, never the update prompt.
	 */
	public final Boolean checkUpdate() {
		boolean status = false;
		if (this.versionInfo == null) {
			if (!this.silent) {
				this.showLatestVersionDialog();
			}
			status = true;
		} else {
			// This is an exact string match: "1.2" and "1.2.0" differ, and so does an older server
			// version, so any difference leads to the update prompt.
			boolean versionUpToDate = this.versionInfo.getVesion().equals(getVersionName(activity));

			if (versionUpToDate) {
				if (!this.silent) {
					this.showLatestVersionDialog();
				}
				status = true;
			} else {
				Boolean isMustUpgrade = this.versionInfo.getIsMustUpgrade();
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

				dialog.setTitle(this.titleRes);
				dialog.setMessage(this.updateMessage + "\n" + this.versionInfo.getRemark());
				dialog.setCancelable(false);
				// With positiveRes 0 the prompt gets no buttons at all, and being non-cancelable
				// it cannot be closed with back.
				if (this.positiveRes != 0) {
					dialog.setPositiveButton( this.positiveRes, new ConfirmUpdateListener(this));
					
					// A forced upgrade offers closing the app instead of later. laterRes only
					// decides whether that button appears; its label is the literal text.
					if (isMustUpgrade) {
						if (this.laterRes != 0) {
							dialog.setNegativeButton( "关闭程序", new ExitAppListener(this));
						}
					} else if (this.laterRes != 0) {
						dialog.setNegativeButton(this.laterRes, new ReturnToMainListener(this));
					}
				}
				AlertDialog ad = dialog.create();
				ad.show();
			}
		}

		return status;
	}
}
