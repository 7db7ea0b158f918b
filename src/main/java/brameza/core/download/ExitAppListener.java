/*
 * Button handler for the close-app choice of a forced upgrade. It dismisses the dialog, then
 * finishes the activity held in UpdateManager's static field.
 */
package brameza.core.download;

import android.content.DialogInterface;

 final class ExitAppListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;

    ExitAppListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UpdateManager.activity.finish();
    }
}
