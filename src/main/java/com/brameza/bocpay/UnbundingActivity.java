/*
 * Screen for removing an account binding. It reads the bound account wxh and the userId from the
 * setting preferences, takes the logged-in SystemUser from the application attributes, and shows
 * card number, name and account. The submit button asks for confirmation in a dialog whose
 * positive button uses UnbindClickListener, and unbind() starts an UnbindTask for this activity.
 * When no account is bound, onCreate and the submit button both show a confirm dialog instead. The
 * back button, the back layout and the hardware back key each finish the screen.
 */
package com.brameza.bocpay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;

import brameza.common.util.PrefsHelper;
import brameza.core.domain.SystemUser;

public class UnbundingActivity extends BaseActivity implements View.OnClickListener {

	// 标题栏相关信息
	private ImageView titleIcon;
	private ImageButton backButton;
	private TextView titleText;
	private ImageButton typeButton;
	private LinearLayout layoutBack;
	// 卡务相关信息
	private TextView snoText;// 学号
	private TextView nameText;// 姓名
	private TextView wxhText;// 账号
	private EditText pwdEdit;
	// 解绑按钮
	private Button submitButton;

	/**
	 * Preferences file named setting; wxh and userId are read from it in onCreate.
	 */
	PrefsHelper settings;
	
	private String wxh;
	private String paras;
	String headTitle;
	private Intent intent;
	String userId;
	SystemUser systemUser;
	ProgressDialog unbindDialog;


	boolean isEnabled = false;
	boolean isVisible = true;

	@Override
	protected final void initViews() {
		// 初始化标题栏
		titleIcon = (ImageView) findViewById(R.id.iv_header_title);
		backButton = (ImageButton) findViewById(R.id.ib_header_back);
		titleText = (TextView) findViewById(R.id.tv_header_title);
		typeButton = (ImageButton) findViewById(R.id.ib_header_type);
		layoutBack = (LinearLayout) findViewById(R.id.ll_header_back);

		snoText = (TextView) findViewById(R.id.tv_tel_sno);
		nameText = (TextView) findViewById(R.id.tv_tel_name);
		wxhText = (TextView) findViewById(R.id.tv_wxh);

		submitButton = (Button) findViewById(R.id.bt_tel_submmit);
		pwdEdit = (EditText) findViewById(R.id.et_pwd);
	}

	/**
	 * Registers this activity as the click handler for both back controls and the submit button,
	 * so every click arrives at onClick.
	 */
	@Override
	protected final void initData() {
		// 设置按钮监听
		backButton.setOnClickListener(this);
		layoutBack.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * Hides the title icon and takes the title from the intent.
	 */
	@Override
	protected final void initListeners() {
		//隐藏标题栏图标
		titleIcon.setVisibility(View.INVISIBLE);
		//接收传递参数
		intent = getIntent();
		if (intent != null) {
			// With no extras, getExtras() returns null and the call throws. The catch then falls
			// back to getStringExtra, which yields null for a missing key.
			try {
				paras = intent.getExtras().getString("Paras");
				headTitle = intent.getExtras().getString("HeadTitle");

			} catch (Exception e) {
				paras = "";
				headTitle = intent.getStringExtra("HeadTitle");
			}

		} else {
			// With no intent at all, fallback values are used and the title is 解绑.
			paras = "erro";
			headTitle = "解绑";
		}
		// 设置标题
		titleText.setText(headTitle);
	}

	public final void unbind() {
		new UnbindTask(this).execute();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			this.finish();
			break;
		case R.id.ib_header_back:
			this.finish();
			break;
		case R.id.bt_tel_submmit:
			// wxh was read in onCreate, and an empty or null value means nothing is bound, so no
			// unbind is offered.
			if (TextUtils.isEmpty(wxh))
				showConfirmDialog(headTitle, "您暂未绑定任何账号，请绑定后使用。",
					R.drawable.schoolcard_error, this, true);
			else {
				// Unbinding can start only from this dialog's positive button; cancel just closes
				// the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(headTitle).setMessage("确定解绑吗")
						.setPositiveButton("确定",new UnbindClickListener(this))
						.setNegativeButton("取消", null).show();
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 加载xml布局文件并初始化控件
		setContentView(R.layout.unbunding);
		super.onCreate(savedInstanceState);
		// 获取用户登录信息
		settings = new PrefsHelper(this, "setting");
		// When wxh is empty, onCreate stops after the dialog and the user details are never
		// loaded.
		wxh = settings.getString("wxh");
		
		if (TextUtils.isEmpty(wxh)) {				
			showConfirmDialog(headTitle, "您暂未绑定任何账号，请绑定后使用。",
					R.drawable.schoolcard_error, this, true);
			return;
		}
		userId = settings.getString("userId");
		// A missing systemUser makes the calls on it throw. The catch treats that as not being
		// logged in: it shows a toast and closes the screen.
		try {
			systemUser = (SystemUser) ((MyApplication) getApplication())
					.getAttribute("systemUser");

			snoText.setText(systemUser.getCardNo());
			nameText.setText(systemUser.getName());
			wxhText.setText(wxh);
		} catch (Exception e) {
			Toast.makeText(UnbundingActivity.this, "请检查是否有登入，请登入后使用，谢谢。",
					Toast.LENGTH_SHORT).show();
			this.finish();
		}
	}

	/**
	 * 返回键：关闭当前页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the exit animation, and the key is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			overridePendingTransition(R.anim.exit_from_right,
					R.anim.exit_to_left);
		}
		return super.onKeyDown(keyCode, event);
	}

}
