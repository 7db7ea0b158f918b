/*
 * Handles the positive button of the update prompt. It closes the prompt, shows a non-cancelable
 * progress dialog and starts a DownloadThread with the name, size and URL taken from the manager's
 * version info. The inflated progress bar and the dialog are written back into the UpdateManager,
 * where UpdateHandler reads the bar to draw progress.
 */
package brameza.core.download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import brameza.common.util.AppLogger;
import brameza.core.LayoutIds;
import brameza.core.ViewIds;

 final class ConfirmUpdateListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;

    ConfirmUpdateListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateManager.activity);
        builder.setTitle(this.manager.progressTitleRes);
        builder.setCancelable(false);
        View v = LayoutInflater.from(UpdateManager.activity).inflate(LayoutIds.downloadProgress, null);
        // Stored before the thread starts, so the bar is in place when UpdateHandler's progress
        // case sets its value.
        this.manager.progressBar = (ProgressBar) v.findViewById(ViewIds.downloadProgressBar);
        builder.setView(v);
        builder.setNegativeButton(this.manager.negativeRes, new CancelDownloadListener(this.manager));
        this.manager.progressDialog = builder.create();
        this.manager.progressDialog.show();
        AppLogger.log("apkurl", this.manager.versionInfo.getServerUrl());
        new DownloadThread(this.manager,
	            this.manager.versionInfo.getName(),
	            this.manager.versionInfo.getSize(),
	            this.manager.versionInfo.getServerUrl()).start();
    }
}
