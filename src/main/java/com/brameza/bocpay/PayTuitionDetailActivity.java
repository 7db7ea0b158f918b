/*
 * Shows the details of one fee item, loaded by FeeDetailLoadTask for the "id" extra, and lets the
 * user pay an amount up to what is owed by opening UpmpPayActivity. showDetail fills the views and
 * the fields onClick reads later (itemId, owedAmount), so paying depends on the detail having
 * loaded. A loading flag keeps the pay screen from opening while data is still coming in, and the
 * back controls return to PayTuitionActivity.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.widget.ClearEditText;

import brameza.common.util.ScreenAdapter;
import brameza.core.domain.bocpay.FeeDetail;

public class PayTuitionDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView mercView;
	TextView mercNameView, feeterNameView, rawAmountView, realAmountView,
			reduceAmountView, startTimeView, endTimeView;
	ClearEditText amountInput;
	// 实际支付费用LinearLayout对象
	private LinearLayout realAmountLayout;
	Button confirmButton;
	LinearLayout nullLayout;
	ScrollView contentScroll;
	String itemId, feeName;
	int detailId;
	/**
	 * owedAmount is the upper limit for the entered amount and decides whether the pay button is
	 * shown.
	 */
	float realAmount, owedAmount;
	// 表示当前数据没有加载完成
	boolean loading = false;
	// 支付方式
	private String payType = "bs";

	/**
	 * Starts true and is cleared only through clearInitialLoad.
	 */
	boolean initialLoad = true;

	// 将缴费详情显示到界面上
	static void showDetail(PayTuitionDetailActivity activity, FeeDetail detail) {
		activity.confirmButton.setVisibility(View.VISIBLE);
		activity.rawAmountView.setText(String.valueOf(detail.getRawAmount()));
		// parseFloat throws when the real amount is null or not numeric, and that exception leaves
		// showDetail.
		activity.realAmount = Float.parseFloat(detail.getRealAmount());
		activity.owedAmount = detail.getQfje();
		// The amount field is pre-filled with the owed amount, for example "1200.0".
		activity.amountInput.setText(String.valueOf(activity.owedAmount));
		activity.realAmountView.setText(String.valueOf(activity.realAmount));
		activity.reduceAmountView.setText(String.valueOf(detail.getReduceAmount()));
		activity.itemId = String.valueOf(detail.getID());
		activity.startTimeView.setText(detail.getStartTime());
		activity.endTimeView.setText(detail.getEndTime());
		activity.mercNameView.setText(detail.getMercName());
		activity.feeterNameView.setText(detail.getName());
		// When changing the amount is not allowed, the field is disabled, so the pre-filled owed
		// amount is what gets submitted.
		if (detail.isIsModifyAmount()) {
			activity.amountInput.setEnabled(true);
		} else {
			activity.amountInput.setEnabled(false);
		}
		activity.feeName = detail.getName();
		// 无欠费时隐藏支付按钮
		if (activity.owedAmount <= 0.0F) {
			activity.confirmButton.setVisibility(View.GONE);
		}
	}

	static void clearInitialLoad(PayTuitionDetailActivity activity) {
		activity.initialLoad = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.pay_tuition_detail);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		startTimeView = (TextView) findViewById(R.id.tv_agent_detail_starttime);
		endTimeView = (TextView) findViewById(R.id.tv_agent_detail_endtime);
		mercView = (TextView) findViewById(R.id.tv_agent_detail_merc);
		mercNameView = (TextView) findViewById(R.id.tv_agent_detail_mercname);
		feeterNameView = (TextView) findViewById(R.id.tv_agent_detail_feetermname);
		rawAmountView = (TextView) findViewById(R.id.tv_agent_detail_amount);
		realAmountView = (TextView) findViewById(R.id.tv_agent_detail_realamount);
		reduceAmountView = (TextView) findViewById(R.id.tv_agent_detail_freeamount);
		amountInput = (ClearEditText) findViewById(R.id.et_agent_detail_realamount);
		realAmountLayout = (LinearLayout) findViewById(R.id.ll_agent_detail_realamount);
		confirmButton = (Button) findViewById(R.id.bt_agent_detail_confirm);
		nullLayout = (LinearLayout) findViewById(R.id.ll_null);
		contentScroll = (ScrollView) findViewById(R.id.sv_detail_content);
	}

	@Override
	protected final void initListeners() {
		headerBackLayout.setOnClickListener(this);
		headerBackButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		amountInput.setOnTouchListener(new AmountTouchListener(this));
	}

	@Override
	protected final void initData() {
		headerTitle.setText("缴费中心");
		// 支付按钮适配
		ScreenAdapter.setLayoutSize(PayTuitionDetailActivity.this,
				confirmButton, 1000.0F, 150.0F, "LinearLayout");
		// 输入框图标适配
		ScreenAdapter.setCompoundDrawable(PayTuitionDetailActivity.this,
				R.drawable.money, 1, amountInput, 44.0F, 44.0F);
		// 加载缴费详情
		detailId = this.getIntent().getIntExtra("id", -1);
		// detailId is -1 when the intent has no "id" extra.
		System.out.println("item_id的值:" + detailId);
		new FeeDetailLoadTask(this).execute();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			// Header back opens the fee list, and the break then reaches the finish() call at the
			// end.
			this.startActivity(new Intent(PayTuitionDetailActivity.this,
					PayTuitionActivity.class));
			break;
		case R.id.ib_header_back:
			this.startActivity(new Intent(PayTuitionDetailActivity.this,
					PayTuitionActivity.class));
			break;
		case R.id.bt_agent_detail_confirm:
			String amtStr = amountInput.getText().toString().trim();
			float amt = 0.0f;
			if (!TextUtils.isEmpty(amtStr)) {
				try {
					// Text that cannot be parsed leaves amt at 0.0, which then fails the range
					// check.
					amt = Float.parseFloat(amtStr);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// The amount must be above 0.01 and at most owedAmount: with 500 owed, "600" and
				// "0.01" are both rejected and "300" passes.
				if (!(amt <= owedAmount && amt > 0.01)) {
					Toast.makeText(this,
							"输入金额要大于0.01元，小于" + owedAmount + "元",
							Toast.LENGTH_SHORT).show();
					// Returning here skips finish(), so the user can correct the amount.
					return;
				}
				// The pay screen opens only while loading is false. The extra keys and types
				// (itemid as String, amt as float, payType, proName) must match what
				// UpmpPayActivity reads.
				if (!loading) {
					Intent intent = new Intent();
					intent.putExtra("itemid", itemId);
					intent.putExtra("amt", amt);
					intent.putExtra("payType", payType);
					intent.putExtra("proName", feeterNameView.getText()
							.toString().trim());
					intent.setClass(this, UpmpPayActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, "正在加载数据，请稍后重试",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "金额不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		default:
			break;
		}
		// Reached after either back control, after the pay screen opens, after the loading toast,
		// and for other views.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.startActivity(new Intent(PayTuitionDetailActivity.this,
					PayTuitionActivity.class));
			finish();
			// Returning true consumes the back key after opening the fee list and closing this
			// screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
