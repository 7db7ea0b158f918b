/*
 * Shows the about screen: the app version from UpdateManager, plus a version line and a phone line
 * whose label and value texts come from four application attributes. If all four attributes are
 * already set, the views are filled from them directly. If any one is missing, an AboutUsLoadTask
 * is started instead. The header back controls and the hardware back key close the screen.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brameza.common.util.ScreenAdapter;
import brameza.core.download.UpdateManager;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
	private TextView versionView;
	private ImageView picIcon;
	private ImageView picText;

	TextView versionLabelView;
	TextView versionValueView;
	TextView phoneLabelView;
	TextView phoneValueView;

	protected List dataList;
	boolean isLoading = false;
	boolean isFirst = true;
	String versionTextValue = "";
	String versionParamValue = "";
	String telTextValue = "";
	String telParamValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate, so the view lookups in initViews find
		// this layout's ids.
		setContentView(R.layout.aboutus);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		versionView = (TextView) findViewById(R.id.version_text_param);
		picIcon = (ImageView) findViewById(R.id.iv_pic_icon);
		picText = (ImageView) findViewById(R.id.iv_pic_text);
		versionValueView = (TextView) findViewById(R.id.versiontext_param);
		versionLabelView = (TextView) findViewById(R.id.versiontext_text);
		phoneValueView = (TextView) findViewById(R.id.teltext_param);
		phoneLabelView = (TextView) findViewById(R.id.teltext_text);
	}

	@Override
	protected final void initData() {
		// Both the back image button and the layout around it are routed to onClick, so a tap
		// anywhere on the back area finishes the activity.
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		headerTitleImage.setVisibility(View.INVISIBLE);
		headerTitle.setText("关于我们");
		// Passes the logo (519 by 519) and text image (308 by 59) design sizes, with the parent
		// layout type name, to ScreenAdapter.
		ScreenAdapter.setLayoutSize(this, picIcon, 519.0F, 519.0F, "LinearLayout");
		ScreenAdapter.setLayoutSize(this, picText, 308.0F, 59.0F, "LinearLayout");
		String appVersion = UpdateManager.getVersionName(this);
		// Prefixes the version name, so a version name of 2.1 shows as V2.1.
		versionView.setText("V" + appVersion);
		// All four attributes must be non-null before any is used. toString is only called inside
		// this branch, so a missing attribute sends the lookup to the task instead of throwing.
		if (this.app.getAttribute("versiontext_text") != null
				&& this.app.getAttribute("versiontext_param") != null
				&& this.app.getAttribute("teltext_text") != null
				&& this.app.getAttribute("teltext_param") != null) {
			versionLabelView.setText(this.app
					.getAttribute("versiontext_text").toString());
			versionValueView.setText(this.app.getAttribute("versiontext_param")
					.toString());
			phoneLabelView.setText(this.app.getAttribute("teltext_text")
					.toString());
			phoneValueView.setText(this.app.getAttribute("teltext_param")
					.toString());
		} else {
			AboutUsLoadTask task = new AboutUsLoadTask(this);
			task.execute();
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
		// The back key finishes the screen with the exit slide animation, then still passes the
		// event to the superclass and returns its result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.exit_from_right, R.anim.exit_to_left);
		}
		return super.onKeyDown(keyCode, event);
	}
}
