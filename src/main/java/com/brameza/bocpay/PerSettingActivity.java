/*
 * Settings screen with rows for about, feedback, school choice, unbinding, password change and
 * update check, plus a sign-out button; each tap opens another activity or starts a task. The init
 * methods look up and size the rows, make this activity the one click handler, and fill in titles,
 * icons and the new-version badge. onResume then shows or hides the account-only rows and the
 * sign-out button, depending on whether the application holds a session token. Because that check
 * runs every time the screen returns to the foreground, a login made elsewhere shows up here on
 * return.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;

import brameza.common.util.ScreenAdapter;
import brameza.core.api.BocPayApi;
import brameza.core.download.UpdateManager;

public class PerSettingActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Result of the latest hasNewVersion call.
	 */
	private boolean hasUpdate;
	private String paras,headTitle;
	BocPayApi helper;
	private Button signOutButton;
	/**
	 * While true, tapping sign-out shows a wait toast instead of starting another SignOutTask.
	 */
	boolean busy = false;
	private LinearLayout aboutusLayout,questionLayout,schoolLayout,unbindLayout,updateLayout,modifyLayout;
	private TextView aboutusTitle,questionTitle,schoolTitle,unbindTitle,updateTitle,modifyTitle;
	private ImageView aboutusIcon,questionIcon,schoolIcon,unbindIcon,updateIcon,modifyIcon,updateBadge;
	private ImageView aboutusArrow,questionArrow,schoolArrow,unbindArrow,updateArrow,modifyArrow;
	
	/**
	 * Compares the object stored under the application attribute "vvesion" with this app's version
	 * name from UpdateManager, and any difference counts as an update. If the attribute is absent,
	 * calling equals on null throws, and the catch reports no update; any other failure is treated
	 * the same way. Example: a stored "2.1" against an installed "2.0" gives true.
	 */
	private boolean hasNewVersion() {
		try {
			Object vvesion = app.getAttribute("vvesion");
			if(!vvesion.equals(UpdateManager.getVersionName(PerSettingActivity.this))){
				hasUpdate = true;	
			}else{
				hasUpdate = false;
			}
		} catch (Exception e) {
			hasUpdate = false;
		}
		return hasUpdate;
	}
	@Override
	protected final void initViews() {
		aboutusLayout = (LinearLayout) findViewById(R.id.aboutus);
		// Rows form rounded groups: top-rounded, middle and bottom-rounded backgrounds stack into
		// one block, and the update row gets a fully rounded background as a block of its own. The
		// school row starts bottom-rounded, and onResume later picks its background by login
		// state.
		aboutusLayout.setBackgroundResource(R.drawable.app_list_corner_round_top_img);
		questionLayout = (LinearLayout) findViewById(R.id.question_feedback);
		questionLayout.setBackgroundResource(R.drawable.app_list_corner_shape_img);
		schoolLayout = (LinearLayout) findViewById(R.id.select_sch);
		schoolLayout.setBackgroundResource(R.drawable.app_list_corner_round_bottom_img);
		unbindLayout = (LinearLayout) findViewById(R.id.unbind_wxh);
		unbindLayout.setBackgroundResource(R.drawable.app_list_corner_shape_img);
		modifyLayout = (LinearLayout) findViewById(R.id.modify_psw);
		modifyLayout.setBackgroundResource(R.drawable.app_list_corner_round_bottom_img);
		updateLayout = (LinearLayout) findViewById(R.id.check_update);
		updateLayout.setBackgroundResource(R.drawable.app_list_corner_round_img);
		// Every row layout reuses the same child ids for badge, icon, arrow and title, so each
		// child is looked up inside its own row. A lookup from the activity root would return only
		// the first matching row's view.
		updateBadge = (ImageView) findViewById(R.id.check_update).findViewById(R.id.img_vision_new);
		
		// 获取对应布局图标
		aboutusIcon = (ImageView) findViewById(R.id.aboutus).findViewById(R.id.setting_img);
		questionIcon = (ImageView) findViewById(R.id.question_feedback).findViewById(R.id.setting_img);
		schoolIcon = (ImageView) findViewById(R.id.select_sch).findViewById(R.id.setting_img);
		unbindIcon = (ImageView) findViewById(R.id.unbind_wxh).findViewById(R.id.setting_img);
		modifyIcon = (ImageView) findViewById(R.id.modify_psw).findViewById(R.id.setting_img);
		updateIcon = (ImageView) findViewById(R.id.check_update).findViewById(R.id.setting_img);
		
		// 获取对应布局箭头
		aboutusArrow = (ImageView) findViewById(R.id.aboutus).findViewById(R.id.iv_account_item_rimg);
		questionArrow = (ImageView) findViewById(R.id.question_feedback).findViewById(R.id.iv_account_item_rimg);
		schoolArrow = (ImageView) findViewById(R.id.select_sch).findViewById(R.id.iv_account_item_rimg);
		unbindArrow = (ImageView) findViewById(R.id.unbind_wxh).findViewById(R.id.iv_account_item_rimg);
		modifyArrow = (ImageView) findViewById(R.id.modify_psw).findViewById(R.id.iv_account_item_rimg);
		updateArrow = (ImageView) findViewById(R.id.check_update).findViewById(R.id.iv_account_item_rimg);
		
		// 获取对应布局标题
		aboutusTitle = (TextView) findViewById(R.id.aboutus).findViewById(R.id.titleTextView);
		questionTitle = (TextView) findViewById(R.id.question_feedback).findViewById(R.id.titleTextView);
		schoolTitle = (TextView) findViewById(R.id.select_sch).findViewById(R.id.titleTextView);
		unbindTitle = (TextView) findViewById(R.id.unbind_wxh).findViewById(R.id.titleTextView);
		modifyTitle = (TextView) findViewById(R.id.modify_psw).findViewById(R.id.titleTextView);
		updateTitle = (TextView) findViewById(R.id.check_update).findViewById(R.id.titleTextView);
		signOutButton = (Button) findViewById(R.id.signout_bt);
		
		ScreenAdapter.setLayoutSize(this, signOutButton, 1000, 150, "LinearLayout");
		//图标
		ScreenAdapter.setLayoutSize(this, aboutusIcon, 54, 54, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, questionIcon, 54, 54, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, schoolIcon, 54, 54, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, unbindIcon, 54, 54, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, modifyIcon, 54, 54, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, updateIcon, 54, 54, "LinearLayout");
		
		ScreenAdapter.setLayoutSize(this, aboutusArrow, 32, 46, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, questionArrow, 32, 46, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, schoolArrow, 32, 46, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, unbindArrow, 32, 46, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, modifyArrow, 32, 46, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, updateArrow, 32, 46, "LinearLayout");
	}
	
	@Override
	protected final void initData() {
		// One handler serves all six rows, the sign-out button and both header back controls;
		// onClick tells them apart by view id.
		aboutusLayout.setOnClickListener(this);
		questionLayout.setOnClickListener(this);
		schoolLayout.setOnClickListener(this);
		unbindLayout.setOnClickListener(this);
		modifyLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		signOutButton.setOnClickListener(this);
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);		
	}

	@Override
	protected final void initListeners() {
		// Expects the launching intent to carry extras: "HeadTitle" becomes the header text, and
		// "Paras" is kept in paras.
		Intent intent = getIntent();
		paras = intent.getExtras().getString("Paras");
		headTitle = intent.getExtras().getString("HeadTitle");
		headerTitle.setText(headTitle);
		
		aboutusTitle.setText("关于我们");
		questionTitle.setText("问题与反馈");
		schoolTitle.setText("选择学校");
		unbindTitle.setText("解绑账号");
		modifyTitle.setText("修改密码");
		updateTitle.setText("检查更新");	
		helper = new BocPayApi(MyApplication.getDefaultServerUrl(),this);
		
		// The badge stays hidden unless the stored version name differs from the installed one;
		// tapping the update row hides it again.
		if(hasNewVersion())
			updateBadge.setVisibility(View.VISIBLE);
		aboutusIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guanyu));
		questionIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.wenti));
		schoolIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.xuexiao));
		unbindIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.weibangding));
		modifyIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.modify));
		updateIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.gengxin));
	}

	@Override
	public void onClick(View v) {
		// Both header back controls close the screen, and sign-out runs a SignOutTask unless busy.
		// The update row clears its badge and starts UpdateCheckTask, and the other rows open
		// their activities.
		switch (v.getId()) {
		case R.id.ll_header_back:
			finish();
			break;
		case R.id.ib_header_back:
			finish();
			break;
		case R.id.signout_bt:
			// An exception while starting the sign-out task is only printed, so the screen stays
			// as it was.
			try {
				if (!busy) {
					//退出登录
					SignOutTask task = new SignOutTask(this);
					task.execute("");
				} else {
					Toast.makeText(this, "操作执行中，请稍后...", 1500).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.aboutus:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;
		case R.id.question_feedback:
			startActivity(new Intent(this,QuestionAndFeedbackActivity.class));
			break;
		case R.id.select_sch:
			// The true flag makes SelectSchoolActivity show the currently chosen school instead of
			// the first-time prompt.
			Intent intent = new Intent(this, SelectSchoolActivity.class);
			intent.putExtra("isVisibleBackBt", true);
			startActivity(intent);
			break;
		case R.id.unbind_wxh:
			Intent intent2 = new Intent(this, UnbundingActivity.class);
			intent2.putExtra("HeadTitle", "解绑");
			startActivity(intent2);
			break;
		case R.id.modify_psw:
			this.startActivity(new Intent(this, ModifySPwdActivity.class));
			break;
		case R.id.check_update:
			// The badge is hidden as soon as the row is tapped, before the check runs and whatever
			// it finds.
			updateBadge.setVisibility(View.GONE);
			findViewById(R.id.check_update).findViewById(R.id.img_vision_new).setVisibility(View.GONE);
			UpdateCheckTask task = new UpdateCheckTask(PerSettingActivity.this, this);
			task.execute("");
			break;
		default:
			break;
		}
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate so the rows and header views exist when they are
		// looked up by id.
		setContentView(R.layout.settingnew);
		super.onCreate(savedInstanceState);
	}
	
	boolean loggedIn;
	
	@Override
	protected void onResume() {
		super.onResume();
		// A non-empty "iPlanetDirectoryPro" attribute counts as logged in; null or empty counts as
		// logged out.
		String sessionToken = (String) ((MyApplication) this.getApplication())
				.getAttribute("iPlanetDirectoryPro");
		// When logged in, the password and unbind rows follow the school row, so it takes the
		// middle background. When logged out, those rows and their dividers are hidden and the
		// school row ends its group, so it becomes bottom-rounded again.
		if (!TextUtils.isEmpty(sessionToken)) {
			loggedIn = true;
			signOutButton.setVisibility(View.VISIBLE);
			modifyLayout.setVisibility(View.VISIBLE);
			unbindLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.v_wxh).setVisibility(View.VISIBLE);
			findViewById(R.id.v_sel).setVisibility(View.VISIBLE);
			schoolLayout.setBackgroundResource(R.drawable.app_list_corner_shape_img);
		} else {
			loggedIn = false;
			signOutButton.setVisibility(View.GONE);
			modifyLayout.setVisibility(View.GONE);
			unbindLayout.setVisibility(View.GONE);
			findViewById(R.id.v_wxh).setVisibility(View.GONE);
			findViewById(R.id.v_sel).setVisibility(View.GONE);
			schoolLayout.setBackgroundResource(R.drawable.app_list_corner_round_bottom_img);
		}
	}
}
