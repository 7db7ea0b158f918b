/*
 * Fetches one fee order's detail in the background and hands it to the activity for display.
 * onPreExecute shows dialog 1 and raises the loading flag. doInBackground queries OrderApi with
 * the session token and the activity's detailId. onPostExecute closes the progress display, clears
 * the flag, and then shows either the detail or the empty layout.
 */
package com.brameza.bocpay;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import brameza.core.api.OrderApi;
import brameza.core.domain.ComResult;
import brameza.core.domain.bocpay.FeeDetail;

/**
 * 学费订单详情异步任务
 */
final class FeeDetailLoadTask extends AsyncTask<Object, Void, Object> {

    final PayTuitionDetailActivity activity;

    FeeDetailLoadTask(PayTuitionDetailActivity activity) {
        this.activity = activity;
    }

    protected final Object doInBackground(Object... params) {
        // 调用订单网络接口
        OrderApi orderApi = new OrderApi(
                PayTuitionDetailActivity.getServerUrl(), activity);
        return orderApi.getFeeDetail(activity.getSessionToken(),
                activity.detailId);
    }

    protected final void onPostExecute(Object result) {
        ComResult ret = (ComResult) result;
        this.activity.dismissProgress();
        // loading is true from onPreExecute until the result arrives, marking a request in
        // flight.
        this.activity.loading = false;
        super.onPostExecute(result);
        // A null result only closes the progress display and clears loading; the screen is
        // otherwise left as it was.
        if (ret != null) {
            // 如果网络请求成功
            if (ret.getObject() != null) {
                FeeDetail detail = (FeeDetail) ret
                        .getObject();
                PayTuitionDetailActivity.showDetail(this.activity, detail);
            } else {
                // A result without an object hides the scrolling content, shows the empty layout
                // and toasts the server's message.
                this.activity.contentScroll.setVisibility(View.GONE);
                this.activity.nullLayout.setVisibility(View.VISIBLE);
                Toast.makeText(this.activity, ret.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected final void onPreExecute() {
        // 显示对话框
        this.activity.showDialog(1);
        this.activity.loading = true;
        super.onPreExecute();
    }
}
