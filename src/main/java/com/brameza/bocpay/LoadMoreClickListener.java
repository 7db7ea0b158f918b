/*
 * Handles the load-more footer, asking the activity for another page only when the item count
 * equals the page size.
 */
package com.brameza.bocpay;

import android.view.View;
import android.widget.Toast;

/**
 * 加载更多按钮监听
 */
final class LoadMoreClickListener implements View.OnClickListener {
    final PayTuitionActivity activity;

    LoadMoreClickListener(PayTuitionActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // With pageSize 10, a count of 10 loads again, while a count of 7 disables the footer and
        // reports that there is no more.
        if (activity.itemCount == activity.pageSize) {
            activity.footerProgress.setVisibility(View.VISIBLE);
            activity.footerText.setText("加载中");
            activity.loadFeeList();
        } else {
            activity.footerLayout.setEnabled(false);
            activity.footerProgress.setVisibility(View.INVISIBLE);
            activity.footerText.setText("没有更多信息了");
            Toast.makeText(activity, "没有更多信息了",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
