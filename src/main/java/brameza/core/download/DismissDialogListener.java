/*
 * Button handler that only dismisses its dialog; UpdateManager uses it as the OK button of the
 * up-to-date notice. The stored manager is never read.
 */
package brameza.core.download;

import android.content.DialogInterface;

 final class DismissDialogListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;

    DismissDialogListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
