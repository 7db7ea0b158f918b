/*
 * Button handler that opens the system wireless settings screen through
 * Settings.ACTION_WIRELESS_SETTINGS. It then finishes the NetworkCheckActivity it was built with,
 * leaving the settings screen in front.
 */
package brameza.core.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

 final class WirelessSettingsListener implements DialogInterface.OnClickListener {
    final NetworkCheckActivity activity;

    WirelessSettingsListener(NetworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
