/*
 * Button handler that finishes the NetworkCheckActivity it was built with. Unlike the update
 * listeners, it does not call dismiss on the dialog first.
 */
package brameza.core.download;

import android.content.DialogInterface;

 final class FinishDialogListener implements DialogInterface.OnClickListener {
    final NetworkCheckActivity activity;

    FinishDialogListener(NetworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
