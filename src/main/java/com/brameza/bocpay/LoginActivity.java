package com.brameza.bocpay;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;
import com.brameza.bocpay.utils.CodeLookup;

import java.util.ArrayList;
import java.util.List;

import brameza.common.text.StringUtils;
import brameza.common.util.ScreenAdapter;
import brameza.core.domain.ComResult;
import brameza.core.domain.LoginInfo;
import brameza.core.domain.SystemUser;

/**
 * 登陆页面 类活动
 */
public class LoginActivity extends BaseActivity {
	LoginPrefs store;// 用于保存登陆配置

	/** 使用 账户名称 登陆 标签 */
	private TextView loginBarText;
	/** 校园卡卡号 控件 */
	EditText accountEdit;
	/** 校园卡密码 控件 */
	EditText pwdEdit;
	/** 登陆 按钮 */
	private Button confirmButton;
	/** 上次使用的登录方式 布局 */
	LinearLayout loginTypeLayout;
	/** 所有 登录类型 布局 */
	LinearLayout otherTypesLayout;
	/** 第一种登录方式 code */
	private final int typeCodeOne = 1;
	/** 第二种登录方式 code */
	private final int typeCodeTwo = 2;
	/** 第三种登录方式 code */
	private final int typeCodeThree = 3;
	/** 第四种登录方式 code */
	private final int typeCodeFour = 4;
	/** 用户上次使用的登录方式的索引 */
	int selectedIndex = 0;
	/** 登录方式code值 */
	private final String signTypeKey = "signType";
	/** 登录方式 名称 */
	private final String signNameKey = "signName";
	/** 保存登录 是否开启 */
	boolean saveLoginEnabled = false;
	/** 上一次的登录请求返回结果 */
	ComResult lastResult;
	ScrollView contentScrollView;
	/** 是否 第一次加载 */
	private boolean firstLoad = true;
	boolean loginEnabled = true;
	/** 正在登录 */
	boolean loading = false;
	/** 设备号 */
	String deviceId;

	/** 本次登录 对应的 类型 code */
	String typeCode;
	/** 绑定的 账号 */
	String userid = "";

	/** 手机号 */
	String phoneNumber;
	/** 登录方式 数量 */
	int typeCount = 0;
	ImageView saveIcon;

	/** 保存 校园卡密码 开关 */
	private LinearLayout saveLayout;

	/** 不显示的 登录方式 code */
	String hiddenTypeCode = "100";

	ImageView loadingIcon;
	public static LoginActivity instance = null;
	private LinearLayout.LayoutParams typeButtonParams;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so any findViewById call made during the base
		// setup can resolve this layout's ids.
		setContentView(R.layout.login);
		super.onCreate(savedInstanceState);
		// This static reference always points at the most recently created login screen. It is
		// replaced on every onCreate and cleared when that screen is destroyed.
		instance = this;
	}

	@Override
	protected void onDestroy() {
		// The static reference lets go of a destroyed screen.
		if (instance == this)
			instance = null;
		super.onDestroy();
	}

	// 为标题栏添加 监听器
	@Override
	protected final void initData() {
		// 记住密码 开关监听
		saveLayout.setOnClickListener(new RememberPasswordClickListener(this));
		// 返回 按钮 监听
		headerBackButton.setOnClickListener(new LoginBackClickListener(this));
		// 关闭按钮 监听
		headerBackLayout.setOnClickListener(new LoginCloseClickListener(this));
		// 登录 按钮 监听
		confirmButton.setOnClickListener(new LoginButtonClickListener(this));
	}

	/**
	 * 初始化 UI 对象
	 */
	@Override
	protected final void initViews() {
		// 使用 [用户类型] 登录 标签
		loginBarText = (TextView) findViewById(R.id.tv_login_bar);
		accountEdit = (EditText) findViewById(R.id.et_login_account);

		pwdEdit = (EditText) findViewById(R.id.et_login_pwd);
		// 登录 按钮
		confirmButton = (Button) findViewById(R.id.bt_login_confirm);
		// 上次使用的登录方式
		loginTypeLayout = (LinearLayout) findViewById(R.id.ll_login_logintype);
		// 其它类型 登录方式
		otherTypesLayout = (LinearLayout) findViewById(R.id.ll_login_other_types);
		userIdText = (TextView) findViewById(R.id.tv_userid);

		contentScrollView = (ScrollView) findViewById(R.id.sv_content);
		loadingIcon = (ImageView) findViewById(R.id.iv_loading);
		// 记住密码
		saveLayout = (LinearLayout) findViewById(R.id.ll_login_issave);
		saveIcon = (ImageView) findViewById(R.id.iv_login_issave);
		// Each login-type button row is one seventh of the screen height; for example, 1920 px
		// gives 274 px. This one params object is shared by every button added in
		// renderLoginTypes.
		typeButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (screenHeight / 7));

	}

	/**
	 * 初始化 组件 布置 更改大小
	 */
	@Override
	protected final void initListeners() {
		// 隐藏右边 的修改 按钮
		headerTypeButton.setVisibility(View.INVISIBLE);
		// 设置页面标题
		headerTitle.setText("登录");
		// The store must exist before the account and password fields are pre-filled further down.
		store = new LoginPrefs(this);
		// 设置 [使用 类型 登录] 标签 图标 大小 布局
		ScreenAdapter.setFullWidthLayout(this, loginBarText, 120f,
				"LinearLayout");
		// 设置 账户编辑框 图标 大小 边距
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon1,
				1, accountEdit, 54f, 55f);
		// 设置 密码编辑框 图标 大小 边距
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon2,
				1, pwdEdit, 54f, 56f);
		// 设置 登录按钮 大小 内容
		ScreenAdapter.setLayoutSize(this, confirmButton, 1000f, 150f,
				"LinearLayout");
		// 设置 记住密码 图标 大小

		ScreenAdapter.setLayoutSize(this, saveIcon, 62f, 62f,
				"LinearLayout");

		// userid 标签 图标
		ScreenAdapter.setCompoundDrawable(this, R.drawable.login_icon_boc,
				1, userIdText, 54f, 56f);
		// 获取 userid
		Intent intent = getIntent();

		try {
			// A missing extra leaves userid null. TextUtils.isEmpty treats null and "" alike.
			userid = intent.getStringExtra("userid");
		} catch (Exception e) {
			userid = "";
		}

		// 没有 userid 时 转到 BoCoLogin
		if (TextUtils.isEmpty(userid)) {
			intent.getStringExtra("which");
			intent.getStringExtra("Paras");

			// The same intent is forwarded, so its extras reach BoCoLogin. finish() does not end
			// this method, and the lines below still run.
			intent.setClass(LoginActivity.this, BoCoLogin.class);
			startActivity(intent);
			finish();
		}

		new LoginTypesThread(this).start();

		loadingIcon.setVisibility(View.VISIBLE);

		showDialog(1);

		// These saved values may be replaced once renderLoginTypes fills the form for the selected
		// type.
		accountEdit.setText(store.getLoginName());
		pwdEdit.setText(store.getLoginPwd());

	}

	/**
	 * 系统 返回 键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press reveals the other-types list when it is hidden and more than
			// one type exists. A later press closes the screen.
			if ((otherTypesLayout.getVisibility() != View.VISIBLE)
					&& (typeCount != 1)) {
				otherTypesLayout.setVisibility(View.VISIBLE);
			} else {
				finish();
			}
		}
		// Back is handled by this screen; every other key goes on to the system.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * 切换 选中的 登录方式
	 */
	static void selectLoginType(LoginActivity activity, int index, List types) {
		// The index points into the list passed here. The row at that index fills the form instead
		// of becoming a button.
		activity.selectedIndex = index;
		activity.loginTypeLayout.removeAllViews();
		activity.renderLoginTypes(types, activity.loginTypeLayout);
		activity.otherTypesLayout.setVisibility(View.GONE);
	}

	/**
	 * 处理 登录方式 列表 结果, 上次使用的登录方式 排在最前
	 */
	static void handleLoginTypes(LoginActivity activity, Message message) {
		Object obj = message.obj;
		if (obj != null) {
			activity.lastResult = (ComResult) obj;
			if (activity.lastResult.isSuccess()) {
				Object object = activity.lastResult.getObject();
				if (object != null) {
					// This sorting step moves the last-used type to the front and keeps the rest
					// in order. For example, codes [A, B, C] with last code B become [B, A, C]. If
					// the code occurs twice, the later match wins.
					List types = (List) object;
					String lastCode = activity.store.getCode();
					if (!TextUtils.isEmpty(lastCode)) {
						int lastIndex = -1;
						for (int k = 0; k < types.size(); k++) {
							if (lastCode.equals(((LoginInfo) types.get(k)).getCode())) {
								lastIndex = k;
							}
						}
						if (lastIndex != -1) {
							List sorted = new ArrayList();
							sorted.add((LoginInfo) types.get(lastIndex));
							for (int k = 0; k < types.size(); k++) {
								if (k != lastIndex) {
									sorted.add((LoginInfo) types.get(k));
								}
							}
							activity.renderLoginTypes(sorted, activity.loginTypeLayout);
							return;
						}
						// With no stored last type, or none matching, the server order is kept.
						activity.renderLoginTypes(types, activity.loginTypeLayout);
						return;
					}
					activity.renderLoginTypes(types, activity.loginTypeLayout);
				}
			} else {
				activity.showMessageDialog("登录", activity.lastResult.getMessage(),
						R.drawable.schoolcard_error);
			}
		} else {
			activity.showMessageDialog("登录", activity.lastResult == null ? "网络异常，请稍后再试"
					: activity.lastResult.getMessage(), R.drawable.schoolcard_error);
		}
	}

	/**
	 * 保存 登录账号
	 */
	static void saveLoginAccount(LoginActivity activity, String account, String password, String signType) {
		new LoginPrefs(activity).saveAccount(signType, account, password);
	}

	/**
	 * 登录 成功后 跳转到 目标页面, 失败时 显示 提示
	 */
	static void jumpAfterLogin(LoginActivity activity, ComResult result) {
		if (result != null && result.isSuccess()) {
			Intent intent = activity.getIntent();
			String which = intent.getStringExtra("which");
			String paras = intent.getStringExtra("Paras");
			// A null, unknown or unloadable "which" page falls back to MainActivity.
			try {
				intent.setClass(activity, Class.forName(CodeLookup.lookupName(which)));
			} catch (Exception e) {
				e.printStackTrace();
				intent.setClass(activity, MainActivity.class);
			}
			// The original intent is reused, so its other extras carry over to the target page.
			intent.putExtra("Paras", paras);
			intent.putExtra("Which", which);
			intent.putExtra("HeadTitle", CodeLookup.lookupCode(which));
			activity.startActivity(intent);
			activity.finish();
		} else {
			String message = result != null ? result.getMessage() : null;
			// A null result, or one with an empty message, shows the generic network error.
			if (result == null || StringUtils.isEmpty(message)) {
				message = "网络异常，请稍后再试";
			}
			// The dialog is skipped while the screen is finishing, because showing it on a
			// finishing activity can fail with a window token error.
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity).setIcon(R.drawable.ic_launcher)
						.setTitle("提示信息").setMessage(message)
						.setIcon(R.drawable.schoolcard_error)
						.setPositiveButton("确认", new DismissDialogListener(activity)).show();
			}
		}
	}

	/**
	 * 保存 登录 用户信息, 并 通知 结果
	 */
	static void saveLoginUser(LoginActivity activity, ComResult result) {
		if (result != null) {
			if (result.isSuccess()) {
				Object object = result.getObject();
				if (object != null) {
					SystemUser user = (SystemUser) object;
					activity.app.setAttribute("systemUser", user);
					// commit writes synchronously, so the fields are stored before the handler is notified.
					SharedPreferences.Editor editor = activity.getSharedPreferences("setting", MODE_PRIVATE).edit();
					editor.putString("name", user.getName());
					editor.putString("account", user.getAccount());
					editor.putString("cardNo", user.getCardNo());
					editor.putString("sno", user.getSno());
					editor.putString("email", user.getEmail());
					editor.putString("wxh", user.getWxh());
					editor.putString("phone", user.getPhone());
					editor.putString("userId", String.valueOf(user.getId()));
					editor.commit();
					((MyApplication) activity.getApplication()).setAttribute("isLogin", Boolean.valueOf(true));
					// Handler codes used here are 2 for success, 4 for a failed result and -1 for
					// no result. A successful result with a null object sends nothing.
					Message message = Message.obtain();
					message.what = 2;
					activity.resultHandler.sendMessage(message);
				}
			} else {
				Message message = Message.obtain();
				message.what = 4;
				message.obj = result;
				activity.resultHandler.sendMessage(message);
			}
		} else {
			Message message = Message.obtain();
			message.what = -1;
			activity.resultHandler.sendMessage(message);
		}
	}

	/**
	 * 显示用户 上次使用的登陆方式
	 */
	private void renderLoginTypes(List types, LinearLayout layout) {


		// If the first type is hidden, it swaps places with the second. With only one entry,
		// get(1) throws and the list becomes empty, so nothing is rendered. The list is changed in
		// place, so the caller sees the swap and any removals. An empty list renders nothing.
		if (types.isEmpty())
			return;
		LoginInfo one = (LoginInfo) types.get(0);
		if (one.getCode().equalsIgnoreCase(hiddenTypeCode)) {
			try {
				LoginInfo two = (LoginInfo) types.get(0);
				types.set(0, (LoginInfo) types.get(1));
				types.set(1, two);
			} catch (Exception e) {
				types = new ArrayList<LoginInfo>();
			}
		}
		int typesLength = types.size();
		for (int i = 0; i < typesLength; i++) {
           LoginInfo loginInfo = (LoginInfo) types.get(i);
			if (loginInfo.getCode().equalsIgnoreCase(hiddenTypeCode)) {
				types.remove(i);
				typesLength = typesLength - 1;
			}
		}

		if (types != null && !types.isEmpty()) {
			// typeCount drives the back key: with exactly one type, back closes the screen
			// directly.
			typeCount = types.size();
			loadingIcon.setVisibility(View.GONE);// 隐藏 正在登录中 图片
			if (types.size() == 1) {
				otherTypesLayout.setVisibility(View.GONE);
			} else {
				otherTypesLayout.setVisibility(View.VISIBLE);
			}
			Button typeButton;
			for (int i = 0; i < types.size(); i++) {
				if (selectedIndex == i) {
					String generalizedName = ((LoginInfo) types.get(i))
							.getName();
					String tcode = ((LoginInfo) types.get(i)).getCode();
					// 是否需要保存
					LoginPrefs loginPrefs = new LoginPrefs(this);
					// loadAccount returns [code, name, password]. A stored account only applies
					// when its code equals this type's code.
					String[] saved = loginPrefs.loadAccount(tcode);
					String savedCode = saved[0];
					String savedName = saved[1];
					String savedPassword = saved[2];

					// 判断 是否选择为保存 密码
					if (TextUtils.isEmpty(savedCode) || !savedCode.equals(tcode)) {
						accountEdit.setText("");
						pwdEdit.setText("");
						updateHints(generalizedName, tcode);

					} else {

						loginBarText.setText("使用" + generalizedName + "登录");
						if (TextUtils.isEmpty(savedName) || TextUtils.isEmpty(savedPassword)) {
							updateHints(generalizedName, tcode);
						} else {
							accountEdit.setText(savedName);
							pwdEdit.setText(savedPassword);
						}
						this.app.setAttribute(signTypeKey, tcode);
					}
					// A non-empty userid switches the screen into bind mode: it shows a prompt,
					// displays the id and relabels the button.
					if (!TextUtils.isEmpty(userid)) {
						showMessageDialog("登录", "您暂未绑定账号，请绑定后使用。", R.drawable.schoolcard_error);
						userIdText.setVisibility(View.VISIBLE);
						userIdText.setText(userid);
						confirmButton.setText("绑定登入");
					}

				} else {
					typeButton = (Button) LayoutInflater.from(this).inflate(
							R.layout.login_bt_type, null);
					// The margins are set on the shared params object, so every button gets the
					// same 14 px bottom gap.
					typeButtonParams.setMargins(0, 0, 0, 14);
					typeButton.setPadding(20, 10, 20, 10);
					typeButton.setLayoutParams(typeButtonParams);
					// This display name is shown as "校园卡帐号" on buttons; updateHints maps it the
					// same way.
					if ("校园卡号".equals(((LoginInfo) types.get(i)).getName())) {
						typeButton.setText("校园卡帐号");
					} else {
						typeButton.setText(((LoginInfo) types.get(i)).getName());
					}
					typeButton.setTextColor(Color.parseColor("#3d4950"));

					ScreenAdapter.setCompoundDrawable(this,
							R.drawable.arrow, 3, typeButton, 35f, 53f);
					layout.addView(typeButton);
					// The listener keeps the index and the list, so a click re-renders from this
					// same list.
					typeButton.setOnClickListener(new LoginTypeClickListener(
							this, i, types));

				}
			}
		}
	}

	/**
	 * @param generalizedName
	 * @param tcode
	 */
	private void updateHints(String generalizedName, String tcode) {
		if ("校园卡号".equals(generalizedName)) {
			loginBarText.setText("使用校园卡帐号登录");
			accountEdit.setHint("请输入校园卡帐号");
			pwdEdit.setHint("请输入校园卡帐号密码");
			// Both branches record the type code in the app attributes under signTypeKey.
			this.app.setAttribute(signTypeKey, tcode);
		} else {
			loginBarText.setText("使用" + generalizedName + "登录");
			accountEdit.setHint("请输入" + generalizedName);
			pwdEdit.setHint("请输入" + generalizedName + "密码");
			this.app.setAttribute(signTypeKey, tcode);
		}
	}

	/**
	 * Field initializers run before onCreate, so both handlers are bound to this instance from
	 * construction.
	 */
	Handler resultHandler = new LoginResultHandler(this);

	private TextView userIdText;

	Handler messageHandler = new LoginProgressHandler(LoginActivity.this);

}
