package com.brameza.bocpay;

import android.view.View;

/**
 * 点击追加更多的监听类
 */
final class NextPageClickListener implements View.OnClickListener {

	final OnlineQueryActivity activity;

	NextPageClickListener(OnlineQueryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// pageIndex is advanced before the query, so each click fetches the next page with the
		// same start date, end date and page size.
		activity.pageIndex = activity.pageIndex + 1;
		activity.queryRecords(activity.startDate, activity.endDate, activity.pageIndex,
				activity.pageSize);
	}
}
