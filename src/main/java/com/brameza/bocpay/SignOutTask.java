/*
 * Signs the user out in the background and, on success, returns to the main screen with the login
 * attributes cleared. onPreExecute sets the activity's busy flag. doInBackground records success
 * and any message in this task's fields. onPostExecute reads those fields on the main thread and
 * then clears busy. A failed sign-out shows the message in an error dialog.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.domain.ComResult;

/**
 * 注销异步任务
 */
final class SignOutTask extends AsyncTask<Object, Void, Object> {
    boolean success;
    String message;
    final PerSettingActivity activity;

    SignOutTask(PerSettingActivity activity) {
        super();
        // These defaults make a null result count as a failure with an empty message.
        this.success = false;
        this.message = "";
        this.activity = activity;
    }

    protected final Object doInBackground(Object... params) {
        // 注销登陆信息
        ComResult ret = activity.helper
                .signOut(activity.getSessionToken());
        if ((ret != null) && (ret.isSuccess())) {
            Log.d("signout", ret.isSuccess() + "");
            this.success = true;
        } else {
            if (ret != null) {
                Log.d("signout", ret.isSuccess() + "");
                this.message = (ret.getMessage() + "");
            }
            this.success = false;
        }
        return null;
    }

    protected final void onPostExecute(Object result) {
        if (this.success) {
        	//用户注销功能后，都跳转到主界面
            Intent intent = new Intent();
            // Finishing before starting MainActivity keeps the settings screen off the back stack.
            // The attribute changes that follow still apply, because they go to the application
            // object rather than the activity.
            intent.setClass(activity, MainActivity.class);
            activity.finish();
            activity.startActivity(intent);
            ((MyApplication) activity.getApplication()).setAttribute(
                    "isLogin", Boolean.valueOf(false));
            ((MyApplication) activity.getApplication()).setAttribute(
                    "iPlanetDirectoryPro", "");
        } else {
            activity.showMessageDialog("注销登录",
                    this.message, R.drawable.schoolcard_error);
        }
        activity.busy = false;
        super.onPostExecute(result);
    }

    protected final void onPreExecute() {
        activity.busy = true;
        super.onPreExecute();
    }
}
