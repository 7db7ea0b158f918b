package com.brameza.bocpay;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * 输入框监听触摸事件
 */
final class AmountTouchListener implements View.OnTouchListener {
    final PayTuitionDetailActivity activity;

    AmountTouchListener(PayTuitionDetailActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // Only while initialLoad is set does touching the amount field clear it and
        // show the limit toast.
        if (activity.initialLoad) {
            PayTuitionDetailActivity.clearInitialLoad(activity);
            // 提示信息
            Toast.makeText(activity,
                    "输入金额不能大于" + activity.owedAmount + "元",
                    Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the touch unconsumed, so the field still takes focus and input.
        return false;
    }
}
