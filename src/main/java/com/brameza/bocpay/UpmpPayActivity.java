/*
 * Payment screen for one fee item. initListeners takes the item id, amount, pay type and project
 * name from the intent. Tapping the pay area asks for confirmation, and the positive button uses
 * PayConfirmClickListener. The result comes back through onActivityResult as pay_result; it sets
 * paySuccess and shows a dialog whose button uses UpmpPayDialogListener. The back controls and the
 * back key all go through returnToDetail, which reopens the item's detail page and finishes this
 * screen.
 */
package com.brameza.bocpay;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import brameza.common.util.ScreenAdapter;

public class UpmpPayActivity extends BaseActivity implements View.OnClickListener {
	// 缴费提示、描述
	private TextView tipText;
	// 银联支付按钮
	private LinearLayout payLayout;
	// 缴费类型标识
	String payType;
	private String proName;
	float amount;
	private final String tradeCode = "00";
	String itemId;
	String tradeNo = null;
	boolean loading = false;// 加载数据
	boolean paySuccess = false;// 是否支付成功
	Handler handler = new UpmpPayHandler(this);

	/**
	 * The string itemId is parsed into the int extra id that PayTuitionDetailActivity receives,
	 * the same key the list screen uses. An itemId of "12" becomes id 12, and a null or
	 * non-numeric value throws NumberFormatException.
	 */
	final void returnToDetail() {
		Intent intent = new Intent(this, PayTuitionDetailActivity.class);
		intent.putExtra("id", Integer.parseInt(this.itemId));
		startActivity(intent);
		finish();
	}

	@Override
	protected final void initViews() {
		// 初始化提示信息
		this.tipText = ((TextView) findViewById(R.id.tv_upmp_text));
		ImageView logoImage = ((ImageView) findViewById(R.id.img_upmp_logo));
		ImageView arrowImage = ((ImageView) findViewById(R.id.img_upmp_arrow));
		ScreenAdapter.setLayoutSize(this, logoImage, 282.0f, 174.0f, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, arrowImage, 35.0f, 53.0f, "LinearLayout");
		// 支付按钮
		this.payLayout = ((LinearLayout) findViewById(R.id.line_upmp_pay));
	}

	@Override
	protected final void initData() {
		// 设置按钮监听
		this.payLayout.setOnClickListener(this);

		this.headerBackButton.setOnClickListener(this);
		this.headerBackLayout.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		// 设置带有颜色变换的文字
		SpannableStringBuilder ssb = new SpannableStringBuilder(
				"支持包括中国银行在内的全国<180家银行>发行的银行卡");
		// Indices 4 to 8 cover the characters 中国银行 in the tip. EXCLUSIVE_INCLUSIVE also colours
		// text inserted at the span's end.
		ssb.setSpan(new ForegroundColorSpan(Color.RED), 4, 8,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		this.tipText.setText(ssb);

		// 接收传递参数
		Intent intent = getIntent();
		this.itemId = getIntent().getStringExtra("itemid");
		Log.i("itemid", this.itemId + "");
		// A missing amt extra gives an amount of 0.0.
		this.amount = intent.getFloatExtra("amt", 0.0f);
		this.payType = intent.getStringExtra("payType");
		this.proName = intent.getStringExtra("proName");
		this.headerTitle.setText("在线支付");
	}

	/**
	 * 通道返回信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		String retStr = "";
		String payResult = data.getExtras().getString("pay_result");
		// Only success, fail and cancel are matched, ignoring case. Any other value leaves the
		// message empty and paySuccess unchanged.
		if (payResult.equalsIgnoreCase("success")) {
			retStr = "支付成功！";
			this.paySuccess = true;
		} else if (payResult.equalsIgnoreCase("fail")) {
			retStr = "支付失败！";
			this.paySuccess = false;
		} else if (payResult.equalsIgnoreCase("cancel")) {
			retStr = "用户取消了支付";
			this.paySuccess = false;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("支付结果通知");
		builder.setMessage(retStr);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton("确定", new UpmpPayDialogListener(this));
		builder.create().show();
	}

	/**
	 * 按钮点击
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			this.returnToDetail();
			break;
		case R.id.ib_header_back:
			this.returnToDetail();
			break;
		case R.id.line_upmp_pay:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The amount is shown as a float, so 100 appears as 100.0 in the prompt.
			builder.setTitle("在线支付")
					.setMessage("您确定给" + this.proName + "项目支付" + this.amount + "元吗？")
					.setNegativeButton("取消", new NoOpClickListener(this))
					.setPositiveButton("确定", new PayConfirmClickListener(this))
					.show();
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		// 加载xml布局文件并初始化控件
		setContentView(R.layout.pay_select_upmp);
		super.onCreate(savedInstanceState);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key is consumed here, so back leads to the item detail page rather than the default
		// finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.returnToDetail();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
