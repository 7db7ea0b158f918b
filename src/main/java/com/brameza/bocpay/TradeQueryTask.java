/*
 * Runs one page of the trade-record query off the main thread and routes the outcome back to
 * OnlineQueryActivity. The date range and paging values are fixed when the task is built, so a
 * later change to the activity's pageIndex does not alter a query already running. doInBackground
 * calls the activity's orderApi with the session token. onPostExecute closes the progress display
 * and then shows records, an empty view with a message, a login jump or an error toast.
 */
package com.brameza.bocpay;

import android.os.AsyncTask;
import android.widget.Toast;

import com.brameza.bocpay.utils.FunctionKind;

import java.util.List;

import brameza.core.domain.ComResult;

/**
 * 交易查询的异步任务
 */
final class TradeQueryTask extends AsyncTask<Object, Integer, Object> {

    final OnlineQueryActivity activity;
    private final String startDate;
    private final String endDate;
    private final int pageIndex;
    private final int pageSize;

    TradeQueryTask(OnlineQueryActivity activity, String startDate, String endDate, int pageIndex, int pageSize) {
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    protected final Object doInBackground(Object... params) {
        return activity.orderApi.getOrderList(startDate, endDate, pageIndex, pageSize, activity.getSessionToken());
    }

    protected final void onPostExecute(Object result) {
        ComResult ret = (ComResult) result;
        super.onPostExecute(result);
        this.activity.dismissProgress();
        if (ret.isSuccess()) {
            // 查询成功
            if (ret.getObject() != null) {
                List records = (List) ret.getObject();
                this.activity.showResults(records);
            } else {
                // The empty view is set only on the first load, so an empty later page just toasts
                // the message.
                if (this.activity.firstLoad) {
                    this.activity.resultList.setEmptyView(this.activity.emptyView);
                }
                Toast.makeText(this.activity, ret.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (ret.IsNeedLogin()) {
            //需要登录 session失效
            this.activity.jumpToLogin(FunctionKind.TradeQuery.getCode(), "");
            // A result that needs login sends the user to log in with the trade-query function
            // code, and this screen closes.
            this.activity.finish();
        } else {
            //查询失败
            Toast.makeText(this.activity, ret.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // 显示对话框
        this.activity.showDialog(1);
    }
}
