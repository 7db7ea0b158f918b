/*
 * Handles the cancel button of a dialog for an UpdateManager. It dismisses the dialog. If the
 * manager is silent, it finishes the manager's shared static activity. Otherwise it marks the
 * update cancelled and, if that activity is WelcomeActivity, opens the manager's main activity
 * class and finishes the welcome screen.
 */
package brameza.core.download;

import android.content.DialogInterface;
import android.content.Intent;

 final class CancelDownloadListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;

    CancelDownloadListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.manager.silent) {
            UpdateManager.activity.finish();
        } else {
            this.manager.cancelled = true;
            Intent intent = new Intent();
            // getLocalClassName drops the package prefix, so this matches only a WelcomeActivity
            // in the app's root package, not one in a subpackage.
            if (UpdateManager.activity.getLocalClassName().equals("WelcomeActivity")) {
                intent.setClass(UpdateManager.activity, this.manager.mainActivityClass);
                UpdateManager.activity.startActivity(intent);
                UpdateManager.activity.finish();
            }
        }
    }
}
