/*
 * Signs the user in through the BOCOPPayApi SDK. Screen setup builds a BocPayApi client for the
 * default server, points the SDK at its endpoint and starts authorize with a BoCoOAuthListener.
 * Static helpers take the activity as an argument. handleLoginResult stores a successful
 * SystemUser in the application and in the setting preferences, then posts a status code to
 * loginHandler. openTargetPage then starts the page that asked for login. The busy flag is set
 * while the progress dialog is up and cleared by resetBusy.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.boc.bocop.sdk.BOCOPPayApi;
import com.boc.bocop.sdk.util.Logger;
import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.CodeLookup;

import brameza.common.util.ScreenAdapter;
import brameza.core.api.BocPayApi;
import brameza.core.domain.ComResult;
import brameza.core.domain.SystemUser;

public class BoCoLogin extends BaseActivity implements View.OnClickListener {
	BocPayApi apiHelper;
	String deviceId;
	String phoneNumber;
	boolean busy = false;
	private boolean enabled = true;
	/**
	 * Codes posted to loginHandler: success is 2, wait is 3 and failure is 4. A null result is
	 * posted as -1 instead.
	 */
	private final int msgSuccess = 2;
	private final int msgWait = msgSuccess+1;
	private final int msgFailure = msgWait+1;
	
	private ImageView headerIcon;
	private ImageButton backButton;
	private TextView titleText;
	private ImageButton typeButton;
	private EditText accountInput;
	private EditText passwordInput;

	private LinearLayout backLayout;

	String signType = "BoCoType";
	int timeout = 30;
	private boolean active = true;
	Handler loginHandler = new LoginHandler(this);
	/**
	 * Result codes 1 and 0, kept separate from the loginHandler codes above.
	 */
	protected int msgAuthorized = 1;
	protected int msgAuthFailed = 0;
	Handler callbackHandler = new BoCoLoginHandler(this);

	static void resetBusy(BoCoLogin login) {
		login.busy = false;
	}

	// 显示登录进度
	static void showLoginProgress(BoCoLogin login) {
		login.busy = true;
		// Dialog id 1 goes to showDialog, which builds the dialog through the activity's
		// onCreateDialog.
		login.showDialog(1);
	}

	// 保存登录用户信息并通知界面
	static void handleLoginResult(BoCoLogin login, ComResult result) {
		// There are three outcomes: success with a user, a failed result (sent with the result as
		// message.obj), or no result at all.
		if (result != null) {
			if (result.isSuccess()) {
				Object object = result.getObject();
				// A successful result whose object is null posts no message, so the screen gets no
				// update.
				if (object != null) {
					SystemUser user = (SystemUser) object;
					login.app.setAttribute("systemUser", user);
					// Saves the user fields in the private setting preferences. The numeric id is
					// stored as text, so id 42 is saved as "42". commit writes synchronously
					// before isLogin is set.
					SharedPreferences.Editor editor = login.getSharedPreferences("setting", MODE_PRIVATE).edit();
					editor.putString("name", user.getName());
					editor.putString("account", user.getAccount());
					editor.putString("cardNo", user.getCardNo());
					editor.putString("sno", user.getSno());
					editor.putString("email", user.getEmail());
					editor.putString("phone", user.getPhone());
					editor.putString("userId", user.getId() + "");
					editor.putString("wxh", user.getWxh());
					editor.commit();
					((MyApplication) login.getApplication()).setAttribute("isLogin", Boolean.valueOf(true));
					Message message = Message.obtain();
					message.what = login.msgSuccess;
					login.loginHandler.sendMessage(message);
				}
			} else {
				Message message = Message.obtain();
				message.what = login.msgFailure;
				message.obj = result;
				login.loginHandler.sendMessage(message);
			}
		} else {
			Message message = Message.obtain();
			// -1 matches none of the named codes and marks a missing result.
			message.what = -1;
			login.loginHandler.sendMessage(message);
		}
	}

	// 跳转到登录前请求的页面
	static void openTargetPage(BoCoLogin login) {
		Intent intent = login.getIntent();
		// The extras are read as which and Paras, but they are written back as Which and Paras.
		String which = intent.getStringExtra("which");
		String paras = intent.getStringExtra("Paras");
		try {
			// CodeLookup maps the which code to a class name. If the lookup or Class.forName
			// throws, the same incoming intent is sent to MainActivity, so its other extras carry
			// over.
			intent.setClass(login, Class.forName(CodeLookup.lookupName(which)));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(login, "成功", Toast.LENGTH_SHORT).show();
			intent.setClass(login, MainActivity.class);
		}
		intent.putExtra("Paras", paras);
		intent.putExtra("Which", which);
		// HeadTitle holds whatever CodeLookup.lookupCode returns for the same which code.
		intent.putExtra("HeadTitle", CodeLookup.lookupCode(which));
		login.startActivity(intent);
		login.finish();
		// The separate login page may already be gone or unset. Any exception is ignored, so the
		// redirect still completes.
		try {
			LoginActivity.instance.finish();
		} catch (Exception e) {
			// 登录页可能已关闭
		}
	}

	static void deleteOAuth(BoCoLogin login) {
		Logger.d("测试 DelOauth");
		// Clears the SDK's stored authorization, using the same client credentials as
		// initListeners.
		BOCOPPayApi.getInstance(login, "YOUR_CLIENT_ID", "YOUR_APP_SECRET").delOAuthorize(login);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.bocologin);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {

		
		// 当前页面头标题的图标
		headerIcon = (ImageView) findViewById(R.id.iv_header_title);
		// 头部的返回按钮
		backButton = (ImageButton) findViewById(R.id.ib_header_back);
		// 页面头标题
		titleText = (TextView) findViewById(R.id.tv_header_title);

		typeButton = (ImageButton) findViewById(R.id.ib_header_type);
		
		backLayout = (LinearLayout) findViewById(R.id.ll_header_back);
		
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon1, 1, accountInput, 54.0F, 55.0F);
		
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon2, 1, passwordInput, 54.0F, 56.0F);
		
	}

	@Override
	protected final void initData() {
		backButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		headerIcon.setVisibility(View.INVISIBLE);
		titleText.setText("中银开放平台登入");
		
		// Builds the API client from the application's default server URL and this activity.
		apiHelper = new BocPayApi(MyApplication.getDefaultServerUrl(),this);
		
		
	     BOCOPPayApi boc = BOCOPPayApi.getInstance(this, "YOUR_CLIENT_ID", "YOUR_APP_SECRET");
	     
	      // Sets the SDK host, port 443 with the secure flag on, and the registration page
	      // address, all before authorize is called.
	      boc.initURLIPPort(this, "https://openapi.boc.cn", 443, true, "http://open.boc.cn/wap/register.php?act=perregister&themeid=1&devicetype=1&clientid ="+ "YOUR_CLIENT_ID");
	      
	      // The authorize outcome is delivered to a BoCoOAuthListener that holds this activity.
	      boc.authorize(this, new BoCoOAuthListener(this));
	      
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
	protected final String transformPassword(String password) {
		return password;
	}

	@Override
	protected void onDestroy() {
		LoginRequestThread.interrupted();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike the other screens, the back key here finishes without the exit animation.
		if (keyCode == KeyEvent.KEYCODE_BACK) finish();
		return super.onKeyDown(keyCode, event);
	}


}
