/*
 * Opens the detail page for a tapped fee row, passing the row's id and closing the list screen.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 列表点击事件
 */
final class PayTuitionItemClickListener implements AdapterView.OnItemClickListener {
    final PayTuitionActivity activity;

    PayTuitionItemClickListener(PayTuitionActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long tmpId) {
        // 获取详情页面的主键ID
        view = view.findViewById(R.id.tv_agentfee_item_id);
        // The id comes from a text view inside the row, not from the adapter. Its trimmed text
        // must parse as an int, so " 42 " becomes 42, and non-numeric text throws
        // NumberFormatException.
        int id = Integer.parseInt(((TextView) view).getText()
                .toString().trim());
        Intent intent = new Intent(activity,
                PayTuitionDetailActivity.class);
        // 传递ID
        intent.putExtra("id", id);
        // 启动详情页面
        activity.startActivity(intent);
        // Finishing the list keeps it off the back stack beneath the detail page.
        activity.finish();
    }
}
