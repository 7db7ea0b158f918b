/*
 * Shows the signed-in user's name, student number and campus card number, taken from the
 * SystemUser stored under the systemUser application attribute. initViews also looks up views for
 * balances, debit card data, standing and department, but only those three fields are filled here.
 * The header back controls and the back key close the screen.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brameza.bocpay.application.MyApplication;

import brameza.core.domain.SystemUser;

/**
 * 个人信息页面
 */
public class BasicInfoActivity extends BaseActivity implements View.OnClickListener {
	private TextView nameText;// 姓名
	private TextView stuNumText;// 学号
	private TextView schoolCardNumText;// 校园卡卡号
	private TextView balanceText;// 校园卡余额
	private TextView bankCardNumText;// 借记卡卡号
	private TextView bankCardBalanceText;// 借记卡余额
	private LinearLayout bankCardBalanceLayout;
	private TextView tempBalanceText;// 临时余额
	private TextView preTempBalanceText;// 预约临时余额

	private LinearLayout schoolCardLayout;
	private LinearLayout bankCardNumLayout;
	private TextView standingText;
	private TextView deptNameText;
	private LinearLayout standingLayout;
	private ScrollView contentScrollView;
	private LinearLayout emptyLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the ids looked up in initViews resolve
		// against this layout.
		setContentView(R.layout.basicinfo);
		super.onCreate(savedInstanceState);

	}

	@Override
	protected final void initViews() {
		// 初始化组件
		nameText = (TextView) findViewById(R.id.tv_basicinfo_name);
		stuNumText = (TextView) findViewById(R.id.tv_basicinfo_stunum);
		schoolCardNumText = (TextView) findViewById(R.id.tv_basicinfo_schoolcardnum);
		balanceText = (TextView) findViewById(R.id.tv_basicinfo_balance);
		bankCardNumText = (TextView) findViewById(R.id.tv_basicinfo_bankcardnum);
		bankCardBalanceText = (TextView) findViewById(R.id.tv_basicinfo_bankcardbalance);
		tempBalanceText = (TextView) findViewById(R.id.tv_basicinfo_tempbalance);
		preTempBalanceText = (TextView) findViewById(R.id.tv_basicinfo_pretempbalance);
		standingText = (TextView) findViewById(R.id.tv_basicinfo_standing);
		deptNameText = (TextView) findViewById(R.id.tv_basicinfo_deptname);

		bankCardBalanceLayout = (LinearLayout) findViewById(R.id.ll_basicinfo_bankcardbalance);
		bankCardNumLayout = (LinearLayout) findViewById(R.id.ll_basicinfo_bankcardnum);
		schoolCardLayout = (LinearLayout) findViewById(R.id.ll_basicinfo_schoolcardnum);
		standingLayout = (LinearLayout) findViewById(R.id.ll_basicinfo_standing);
		contentScrollView = (ScrollView) findViewById(R.id.ll_basicinfo_content);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_basicinfo_null);
	}

	@Override
	protected final void initData() {
		// Despite the method name, this only wires the back button and its surrounding layout to
		// onClick, and both of them finish the screen.
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		headerTitle.setText("个人信息");
		// 显示个人信息
		MyApplication application = (MyApplication) getApplication();
		// There is no null check here. A SystemUser must already be stored under this key when the
		// page opens, otherwise getName throws a NullPointerException.
		SystemUser systemUser = (SystemUser) application.getAttribute("systemUser");
		nameText.setText(systemUser.getName());

		// The literal text "null", in any case, marks a missing student number and is shown as an
		// empty field. For example, "NULL" becomes "" while "2019001" is shown as is. getSno
		// itself must not return null, since equalsIgnoreCase is called on it.
		if (systemUser.getSno().equalsIgnoreCase("null")) {
			stuNumText.setText("");
		} else {
			stuNumText.setText(systemUser.getSno());
		}
		
		// The card number follows the same rule: a literal "null" in any case is blanked, and any
		// other value is shown unchanged.
		if (systemUser.getCardNo().equalsIgnoreCase("null")) {
			schoolCardNumText.setText("");
		} else {
			schoolCardNumText.setText(systemUser.getCardNo());
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_header_back:
			finish();
			break;
		case R.id.ib_header_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes with the exit slide animation, then hands the event to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.exit_from_right, R.anim.exit_to_left);
		}
		return super.onKeyDown(keyCode, event);
	}
}
