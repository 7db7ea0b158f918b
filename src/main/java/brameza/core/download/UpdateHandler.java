/*
 * Message handler for UpdateManager's download flow, bound to the looper of the thread that builds
 * the manager. A message with what 1 copies manager.progress onto the progress bar. A message with
 * what 2 looks under savePath for the file named by the version info and, if it exists, opens it
 * with an ACTION_VIEW intent typed as an APK. A missing file or an exception is ignored, and other
 * codes do nothing.
 */
package brameza.core.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

final class UpdateHandler extends Handler {
    final UpdateManager manager;

    UpdateHandler(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.manager.progressBar.setProgress(this.manager.progress);
                break;
            case 2:
                try {
                    File file = new File(this.manager.savePath, this.manager.versionInfo.getName());
                    if (!file.exists()) {
                        break;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(String.format("file://%s", file.toString())), "application/vnd.android.package-archive");
                    UpdateManager.activity.startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                break;
        }
    }
}
