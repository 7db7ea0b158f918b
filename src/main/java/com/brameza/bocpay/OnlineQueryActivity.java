/*
 * Shows paged query results in a list, titled from the "HeadTitle" extra. initData reads the
 * launch extras, creates OrderApi and requests page 1 with empty dates through TradeQueryTask.
 * showResults builds the adapter on the first result and appends on later ones. A footer view,
 * whose clicks go to NextPageClickListener, stays under the list until a page comes back shorter
 * than pageSize.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.a.PaymentQueryAdapter;
import com.brameza.bocpay.application.MyApplication;

import java.util.List;

import brameza.core.api.OrderApi;

public class OnlineQueryActivity extends BaseActivity implements View.OnClickListener {

	private PaymentQueryAdapter resultAdapter;
	protected OrderApi orderApi;
	ListView resultList;
	private RelativeLayout footerLayout;
	private TextView footerText;
	View emptyView;
	private String paras;
	private String headTitle;
	/**
	 * Pages start at 1 and hold 5 records; a page with fewer than 5 records is treated as the last
	 * one.
	 */
	int pageIndex = 1, pageSize = 5;
	String startDate, endDate;
	/**
	 * Decides whether showResults creates the adapter or appends to it; it becomes false after the
	 * first result.
	 */
	boolean firstLoad = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.onlinequerynew);
		super.onCreate(savedInstanceState);
	}
	
	final void queryRecords(String startDate, String endDate, int pageIndex,
			int pageSize) {
		new TradeQueryTask(this, startDate, endDate, pageIndex, pageSize)
				.execute();
	}

	@Override
	protected final void initViews() {
		resultList = (ListView) findViewById(R.id.lv_result);
		footerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.pulldown_footer, null);
		footerText = (TextView) footerLayout
				.findViewById(R.id.pulldown_footer_text);

		emptyView =  this.getLayoutInflater().inflate(R.layout.nullview, null); 
	}

	protected final void showResults(List results) {
		if (firstLoad) {
			// On the first load the footer is added and then removed again if the page is short: 3
			// records means the footer is removed and the success toast is shown, while 5 keeps it
			// for the next page.
			resultList.addFooterView(footerLayout);
			resultAdapter = new PaymentQueryAdapter(this, results);
			if (results.size() < pageSize) {
				resultList.removeFooterView(footerLayout);
				Toast.makeText(OnlineQueryActivity.this, R.string.flush_success, Toast.LENGTH_SHORT).show();
			}

			resultList.setAdapter(resultAdapter);
		} else {
			if (results.size() < pageSize) {
				resultList.removeFooterView(footerLayout);
				Toast.makeText(OnlineQueryActivity.this, R.string.flush_success, Toast.LENGTH_SHORT).show();
			}

			// Later pages append to the adapter created on the first call, so this branch depends
			// on that call having run.
			resultAdapter.addRecords(results);
		}
		firstLoad = false;
		resultAdapter.notifyDataSetChanged();
	}

	@Override
	protected final void initListeners() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
		footerLayout
				.setOnClickListener(new NextPageClickListener(OnlineQueryActivity.this));
	}

	@Override
	protected final void initData() {
		emptyView.setVisibility(View.GONE);
		// The empty view is added over the content but starts hidden.
		this.addContentView(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		Intent intent = this.getIntent();
		// getExtras() is null when the launching intent carries no extras, so this screen needs to
		// be started with "Paras" and "HeadTitle".
		paras = intent.getExtras().getString("Paras");
		headTitle = intent.getExtras().getString("HeadTitle");
		headerTitle.setText(headTitle);
		// The first query is sent with empty-string dates, not null.
		startDate = "";
		endDate = "";
		orderApi = new OrderApi(MyApplication.getDefaultServerUrl(), this);
		queryRecords(startDate, endDate, pageIndex, pageSize);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			// Both header back controls open MainActivity before this screen closes.
			openActivity(OnlineQueryActivity.this, MainActivity.class);
			finish();
			break;
		case R.id.ib_header_back:
			openActivity(OnlineQueryActivity.this, MainActivity.class);
			finish();
			break;

		}
	}
}
