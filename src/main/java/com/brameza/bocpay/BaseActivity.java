/*
 * Abstract base for the app's screens. onCreate registers the activity with a shared collector,
 * measures the screen and content area, and binds and sizes the common header views. It then calls
 * initViews, initData and initListeners in that order. Session state is read from the application
 * object by key, so login checks and navigation helpers share one token. Progress dialog id 1 is
 * built by onCreateDialog and closed by dismissProgress, which worker handlers call when they
 * finish. jumpToPage turns a page code into a class and sends the user to login when the page
 * needs a session and none exists.
 */
package com.brameza.bocpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.CodeLookup;
import com.brameza.bocpay.widget.LoadingDialog;

import brameza.common.text.StringUtils;
import brameza.common.util.ActivityCollector;
import brameza.common.util.DisplayUtils;
import brameza.common.util.ScreenAdapter;
import brameza.core.domain.SystemUser;

public abstract class BaseActivity extends Activity{

	/**
	 * 头部选项条 头部标题条
	 */
	protected TextView headerTitle;
	protected LinearLayout headerTitleLayout;
	protected LinearLayout headerTitleIconLayout;
	protected LinearLayout headerTypeLayout;
	protected FrameLayout titleBar;
	/**
	 * 头部 图标
	 */
	protected ImageView headerTitleImage;
	/**
	 * 头部Header
	 */
	protected ImageButton headerBackButton; // header 中"后退"按钮
	protected LinearLayout headerBackLayout;
	protected ImageButton headerTypeButton;

	/**
	 * 头部登录Header
	 */
	protected TextView headerLoginText;

	/**
	 * Full display size in pixels, set in onCreate. contentWidth and contentHeight hold the
	 * content-area size that DisplayUtils returns as a two-element array, width first.
	 */
	protected int screenWidth;
	//屏幕的高度
	protected int screenHeight;

	protected int contentWidth;
	
	protected int contentHeight;
	
	
	protected  abstract void initViews();

	protected  abstract void initData();

	protected  abstract void initListeners();

	/* 前一次点击时的x位置 */
	private int touchDownX = 0;
	/* 当前x位置 */
	private int touchCurrentX = 0;
	/* 手指落下时的时间 */
	private long touchDownTime = 0;

	/**
	 * dialog引用
	 */
	protected Dialog progressDialog =  null;

	/**
	 * Set in onCreate before the init hooks run, so subclasses can use it from initViews onward.
	 */
	protected MyApplication app;

	/**
	 * Handler
	 */
	final Handler handler = new ActivityHandler(this);

	public static void logError(String tag, String msg) {
		Log.e(tag, msg);
	}

	/**
	 * Returns an empty string rather than null when no school has been chosen, so callers can
	 * compare the result directly.
	 */
	protected static String getSchoolCode() {
		return MyApplication.schoolInfo != null ? MyApplication.schoolInfo
				.getSchoolCode() : "";
	}

	public static String getServerUrl() {
		return MyApplication.getDefaultServerUrl();
	}

	public static void doNothing() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast holds only if MyApplication is the application class in use.
		app = (MyApplication) getApplication();
		ActivityCollector.getInstance().addActivity(this);

		getWindow().getDecorView().setBackgroundColor(Color.parseColor("#ffffff"));

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		int contentsize[] = DisplayUtils.getContentSize(this);
		contentWidth = contentsize[0];
		contentHeight = contentsize[1];

		// These lookups find views only if the layout is already set when this runs, meaning a
		// subclass calls setContentView before super.onCreate. A layout without these ids leaves
		// the fields null.
		headerTitle = (TextView) findViewById(R.id.tv_header_title);
		headerTitleLayout = (LinearLayout) findViewById(R.id.ll_header_title);
		headerTitleIconLayout = (LinearLayout) findViewById(R.id.ll_iv_header_title);
		headerTypeLayout = (LinearLayout) findViewById(R.id.ll_header_type);
		titleBar = (FrameLayout) findViewById(R.id.fl_header_titlebar);
		headerTitleImage = (ImageView) findViewById(R.id.iv_header_title);
		headerBackButton = (ImageButton) findViewById(R.id.ib_header_back);
		headerBackLayout = (LinearLayout) findViewById(R.id.ll_header_back);
		headerTypeButton = (ImageButton) findViewById(R.id.ib_header_type);
		headerLoginText = (TextView) findViewById(R.id.tv_header_login);

		// Header sizes are fixed design numbers handed to ScreenAdapter, for example a height of
		// 150 for the title bar and 534 by 90 for the title image. The last argument names the
		// parent layout type.
		ScreenAdapter.setFullWidthLayout(this, titleBar, 150f, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, headerTitleImage, 534f, 90f, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, headerBackButton, 50f, 50f, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, headerTypeButton, 44f, 54f, "LinearLayout");
		
		// The subclass hooks run last, so app, the screen sizes and the header fields are already
		// set when they run.
		initViews();

		initData();

		initListeners();
	}
	
	/**
	 * Returns the password unchanged. Subclasses may override this to transform it.
	 */
	protected String transformPassword(String password){
		return password;
	}

	/**
	 * Reads the user stored in the application under the systemUser key, or returns null when none
	 * is stored. The cast fails if another type was stored there.
	 */
	private SystemUser getSystemUser() {
		Object obj = ((MyApplication) getApplication())
				.getAttribute("systemUser");
		if (obj != null) {
			return (SystemUser) obj;
		} else {
			return null;
		}
	}

	/**
	 * Returns null when no user is stored, so callers must check before using the result.
	 */
	protected final String getUserName() {
		SystemUser user = getSystemUser();
		String name = null;
		if (user != null) {
			name = user.Name;
		}
		return name;
	}

	/**
	 * Follows the same null rule as getUserName but reads Account.
	 */
	protected final String getUserAccount() {
		SystemUser user = getSystemUser();
		String account = null;
		if (user != null) {
			account = user.Account;
		}
		return account;
	}

	/**
	 * The token is the iPlanetDirectoryPro attribute as a string, or an empty string when the
	 * attribute is absent. jumpToPage treats an empty token as not logged in, and UnbindTask
	 * resets the attribute to empty.
	 */
	public final String getSessionToken() {
		String sessionToken = "";
		Object obj = ((MyApplication) getApplication())
				.getAttribute("iPlanetDirectoryPro");
		if (obj != null) {
			sessionToken = obj.toString();
		}

		return sessionToken;
	}

	/**
	 * 重写onCreateDialog方法
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 1 builds a dialog. Any other id returns whatever progressDialog already holds,
		// which may be null.
		switch (id) {
		case 1:
			// use loading dialog
			progressDialog = new LoadingDialog(getParent() != null ? getParent() : this);
			// The dialog is cancelable, so the user can back out of a wait. A later
			// dismissProgress then finds it not showing and skips the dismiss.
			progressDialog.setCancelable(true);
			break;

		default:
			break;
		}
		return progressDialog;
	}

	/**
	 * 关闭对话框
	 */
	protected final void dismissProgress() {
		// Both checks keep dismissDialog(1) from throwing. The field is null until onCreateDialog
		// has run, and a dialog that was cancelled or already closed is not showing.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				dismissDialog(1);
			}
		}
	}

	protected void onStop() {
		super.onStop();
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			touchDownTime = System.currentTimeMillis();
			touchDownX = (int) event.getRawX();

			break;
		case MotionEvent.ACTION_MOVE:
			touchCurrentX = (int) event.getRawX();
			// 用户本次的拖动距离超过屏幕宽度的五分之一
			if (touchCurrentX - touchDownX > (getWindowManager().getDefaultDisplay()
					.getWidth() / 5)) {
				System.currentTimeMillis();
			}
			break;
		}
		// Returns true for every action, so every touch that reaches the activity counts as
		// consumed.
		return true;
	}

	/**
	 * The context only sets the intent's component. The launch always goes through this activity's
	 * startActivity.
	 */
	public final void openActivity(Context context, Class activityClass) {
		Intent intent = new Intent();
		intent.setClass(context, activityClass);
		startActivity(intent);
	}

	public final void showMessageDialog(String title, String message, int ico) {
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setIcon(ico)
				.setPositiveButton(
						"确认",
						new DismissClickListener(this));
		// Showing is skipped once the activity is finishing, so no window is attached to a closing
		// screen. The confirm button only dismisses the dialog.
		if (dlgAlert != null && !isFinishing())
			dlgAlert.show();
	}

	public final void showConfirmDialog(String title, String message, int ico,
			Context context, boolean teshuflag) {
		// The later setIcon(ico) replaces the launcher icon set first, so ico is the icon shown.
		// The flag and context go to ConfirmClickListener.
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this)
				.setIcon(R.drawable.ic_launcher)
				.setTitle(title)
				.setMessage(message)
				.setIcon(ico)
				.setPositiveButton(
						"确认",
						new ConfirmClickListener(this, teshuflag, context));
		if (dlgAlert != null)
			dlgAlert.show();
	}

	/**
	 * Turns whatClass into a class name through CodeLookup. When the page needs login and the
	 * token is empty, it opens LoginActivity with which and Paras. Otherwise it opens the named
	 * class with Paras and a HeadTitle from CodeLookup.lookupCode. Any exception is logged and
	 * shown in a long toast.
	 */
	public final void jumpToPage(boolean needLogin, String whatClass, String extra) {
		try {
			Intent intent = new Intent();
			String className = CodeLookup.lookupName(whatClass);// 根据页面标识，查询页面名称
			if (!StringUtils.isEmpty(className)) {
				String sessionToken = this.getSessionToken();
				boolean canOpen = false;
				if (needLogin) {
					// 如果有登录要求，判断session是否存在
					if (StringUtils.isEmpty(sessionToken)) {
						canOpen = false;
					} else {
						canOpen = true;
					}
				} else {
					canOpen = true;
				}
				if (!canOpen) {
					intent.setClass(this, LoginActivity.class);
					intent.putExtra("which", whatClass);
					intent.putExtra("Paras", extra);
				} else {
					// Class.forName throws for an unknown name, and the catch below turns that
					// into an error toast.
					intent.setClass(this, Class.forName(className));// 根据页面名称跳转
					intent.putExtra("Paras", extra);
					intent.putExtra("HeadTitle",
							CodeLookup.lookupCode(whatClass));
				}
			}
			this.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("mainActivity", "跳转出错:" + e.getMessage());
			Toast.makeText(this, "跳转出错，请联系管理员!" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Opens LoginActivity with the same which and Paras extras that jumpToPage's login redirect
	 * uses.
	 */
	public final void jumpToLogin(String whatClass, String extra) {
		try {
			Intent intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			intent.putExtra("which", whatClass);
			intent.putExtra("Paras", extra);
			this.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("mainActivity", "跳转出错:" + e.getMessage());
			Toast.makeText(this, "跳转出错，请联系管理员!" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

}
