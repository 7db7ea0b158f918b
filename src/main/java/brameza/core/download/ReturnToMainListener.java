/*
 * Handles the later button of an optional update. It dismisses the prompt and, unless the current
 * activity's local class name is activity.MainFragmentActivity, starts mainActivityClass and
 * finishes the current activity. When already on that screen it only dismisses.
 */
package brameza.core.download;

import android.content.DialogInterface;
import android.content.Intent;

 final class ReturnToMainListener implements DialogInterface.OnClickListener {
    final UpdateManager manager;

    ReturnToMainListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String path = UpdateManager.activity.getLocalClassName();
        if (!path.equals("activity.MainFragmentActivity")) {

            Intent intent = new Intent();
            intent.setClass(UpdateManager.activity, this.manager.mainActivityClass);
            UpdateManager.activity.startActivity(intent);
            UpdateManager.activity.finish();
        }
    }
}
