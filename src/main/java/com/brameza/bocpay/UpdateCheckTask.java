/*
 * Checks for an app update in the background and passes the outcome to UpdateLauncher on the main
 * thread. fetchVersionInfo stores the server's UpdateVesionInfo in versionInfo rather than
 * returning it, and onPostExecute reads that field. No progress dialog is shown.
 */
package com.brameza.bocpay;

import android.content.Context;
import android.os.AsyncTask;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.UpdateLauncher;

import brameza.core.api.UpgradeApi;
import brameza.core.domain.UpdateVesionInfo;

/**
 * 更新检查的异步任务
 */
final class UpdateCheckTask extends AsyncTask<Object, Void, Object> {
    UpdateVesionInfo versionInfo;
    final PerSettingActivity activity;
    private final Context context;

    public UpdateCheckTask(PerSettingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Any exception is printed and leaves versionInfo null, and that null is still handed to
     * UpdateLauncher. The method always returns null.
     */
    private String fetchVersionInfo() {
        try {
            UpgradeApi upgrade = new UpgradeApi(MyApplication
                    .getDefaultServerUrl(), activity);
            // 获得版本信息
            this.versionInfo = (UpdateVesionInfo) upgrade.checkUpgrade(
                    PerSettingActivity.getSchoolCode(), "Android").getObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    protected final Object doInBackground(Object... params) {
        // 异步获取更新信息
        return fetchVersionInfo();
    }

    protected final void onPostExecute(Object result) {
        // Errors from UpdateLauncher are printed rather than thrown, so super.onPostExecute still
        // runs.
        try {
            // 决定是否提示版本
            UpdateLauncher.launch(this.versionInfo, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(result);
    }

    protected final void onPreExecute() {

    }
}
