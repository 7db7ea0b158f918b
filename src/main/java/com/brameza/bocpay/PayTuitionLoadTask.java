/*
 * Loads the fee list in the background from the default server URL with the session token. It then
 * closes the progress display and hands the ComResult to PayTuitionActivity.showFeeList, after
 * onPreExecute has opened dialog 1.
 */
package com.brameza.bocpay;

import android.os.AsyncTask;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.api.OrderApi;
import brameza.core.domain.ComResult;

/**
 * 学费缴纳异步任务
 */
final class PayTuitionLoadTask extends AsyncTask<Object, Void, Object> {
    final PayTuitionActivity activity;

    PayTuitionLoadTask(PayTuitionActivity activity) {
        this.activity = activity;
    }

    protected final Object doInBackground(Object... params) {
        // 请求订单网络接口
        OrderApi orderapi = new OrderApi(
                MyApplication.getDefaultServerUrl(), activity);
        return orderapi.getFeeList(activity.getSessionToken());
    }

    protected final void onPostExecute(Object result) {
        this.activity.dismissProgress();
        // No check happens here; showFeeList gets whatever getFeeList returned.
        PayTuitionActivity.showFeeList(this.activity, (ComResult)result);
        super.onPostExecute(result);
    }

    protected final void onPreExecute() {
        // 显示对话框
        this.activity.showDialog(1);
        super.onPreExecute();
    }
}
