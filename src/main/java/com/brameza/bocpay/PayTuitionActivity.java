/*
 * Lists payable fee items, loading them with PayTuitionLoadTask when the screen starts;
 * showFeeList turns each ComResult into list content, an empty view with a message, or a jump to
 * login. A footer under the list, hidden at first, sends clicks to LoadMoreClickListener, and
 * tapping an item goes to PayTuitionItemClickListener. The adapter is created on the first
 * non-null list and later lists are appended to it.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.a.AgentFeeAdapter;
import com.brameza.bocpay.utils.FunctionKind;

import java.util.List;

import brameza.core.domain.ComResult;

public class PayTuitionActivity extends BaseActivity implements View.OnClickListener {
	
	ListView resultList;
	//一页最多多少条数据
	int pageSize = 10;
	private int pageNo = 1;
	/**
	 * Size of the most recently loaded list; it is compared with pageSize to decide whether more
	 * pages can exist.
	 */
	int itemCount;
	RelativeLayout footerLayout;
	ProgressBar footerProgress;
	TextView footerText;
	AgentFeeAdapter adapter;
	View emptyView;

	// 处理缴费列表的加载结果
	static void showFeeList(PayTuitionActivity activity, ComResult result) {
		if (result.isSuccess()) {
			Object object = result.getObject();
			if (object != null) {
				List list = (List) object;
				activity.itemCount = list.size();
				// For example, a first load of 10 items creates the adapter and keeps the footer;
				// a second load of 4 is appended, and since 4 < 10 the footer is removed.
				if (activity.adapter == null) {
					activity.adapter = new AgentFeeAdapter(activity, list);
					activity.resultList.setAdapter(activity.adapter);
				} else {
					activity.adapter.addItems(list);
					activity.adapter.notifyDataSetChanged();
				}
			} else {
				activity.resultList.setEmptyView(activity.emptyView);
				Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
			// A load of fewer items means no more pages, so the footer is removed. With a null list,
			// itemCount keeps its previous value.
			if (activity.itemCount < activity.pageSize) {
				activity.resultList.removeFooterView(activity.footerLayout);
			}
		} else if (result.IsNeedLogin()) {
			// When the server asks for login, the login screen opens with the tuition function
			// code and this screen closes.
			activity.jumpToLogin(FunctionKind.TuiTion.getCode(), "");
			activity.finish();
		} else {
			activity.resultList.setEmptyView(activity.emptyView);
			Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.pay_tuition);
		super.onCreate(savedInstanceState);
	}

	final void loadFeeList() {
		new PayTuitionLoadTask(this).execute();
	}

	@Override
	protected final void initViews() {
		resultList = (ListView) findViewById(R.id.lv_pay_tuition_result);
		
		emptyView = LayoutInflater.from(PayTuitionActivity.this).inflate(R.layout.content_null,null);

		footerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.pulldown_footer, null);
		footerProgress = (ProgressBar) footerLayout.findViewById(R.id.pulldown_footer_loading);
		footerProgress.setVisibility(View.GONE);
		footerText = (TextView) footerLayout.findViewById(R.id.pulldown_footer_text);
		footerLayout.setVisibility(View.GONE);
		// The footer is in the list from the start but stays GONE.
		resultList.addFooterView(footerLayout);

		((ViewGroup) resultList.getParent()).addView(emptyView);
		
		
		footerLayout.setVisibility(View.GONE);
	}
	@Override
	protected final void initListeners() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
		
		footerLayout.setOnClickListener(new LoadMoreClickListener(this));
		resultList.setOnItemClickListener(new PayTuitionItemClickListener(this));
	}

	
	
	@Override
	protected final void initData() {
		headerTitle.setText("缴费中心");
		loadFeeList();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			finish();
			break;
		case R.id.ib_header_back:
			finish();
			break;
		}
	}

	
}
