/*
 * Splash screen that fades in a background image and provides helpers for the steps after it.
 * These helpers check the server for a new version, decide between the update flow and the main
 * screen, and read the guide-image flag. checkVersion stores any version found in versionInfo and
 * in the application attributes, and checkUpdate reads versionInfo later. The animation listener,
 * the handler and the delayed runnable are companion classes that each receive this activity.
 */
package com.brameza.bocpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;

import brameza.common.text.StringUtils;
import brameza.common.util.DisplayUtils;
import brameza.core.api.UpgradeApi;
import brameza.core.domain.UpdateVesionInfo;
import brameza.core.download.SplashBaseActivity;
import brameza.core.download.UpdateManager;

/**
 * 启动界面
 *
 */
public class WelcomeActivity extends SplashBaseActivity{
	private int screenWidth;// 屏幕宽度
	private int screenHeight;// 屏幕高度
	Thread splashThread;
	UpdateVesionInfo versionInfo = null;

	// 设置布局，游动XML
	private LinearLayout rootLayout;
	
	final Runnable delayRunnable = new WelcomeCheckRunnable(this);

	
	final Handler handler = new WelcomeHandler(this);

	/**
	 * 有新版本时交给升级处理，否则直接返回true
	 */
	static Boolean checkUpdate(WelcomeActivity activity) {
		// A null versionInfo means there is no update to handle, so the answer is true. Otherwise
		// UpdateManager decides, with MainActivity as the class it is given.
		return activity.versionInfo != null
				? new UpdateManager(activity.versionInfo, activity, true, MainActivity.class).checkUpdate()
				: Boolean.valueOf(true);
	}

	/**
	 * 进入主界面并关闭启动界面
	 */
	static void startMainActivity(WelcomeActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

	/**
	 * 是否显示引导图片
	 */
	static boolean isShowGuideImg(WelcomeActivity activity) {
		// The flag defaults to true when never written, so the guide shows on first launch.
		return activity.getSharedPreferences("isShowGuideImg", MODE_PRIVATE).getBoolean("isShowGuideImg", true);
	}

	/**
	 * 版本检测
	 */
	protected final boolean checkVersion() {
		// Without a school code no check is made and the result is true. false is returned only
		// when the check throws.
		String schoolCode = new LoginPrefs(this).getSchoolCode();
		boolean result;
		
		if(!StringUtils.isEmpty(schoolCode))
			try {
				UpgradeApi upgrade = new UpgradeApi(
						"http://www.server.example:8070",
						this);
				// 检查升级
				UpdateVesionInfo info = (UpdateVesionInfo) upgrade.checkUpgrade(schoolCode, "Android").getObject();
				// A null info leaves versionInfo as it was and still counts as success.
				if (info != null) {
					versionInfo = info;
					MyApplication app = (MyApplication) this
							.getApplication();
					app.setAttribute("vvesion", info.getVesion());
					app.setAttribute("vesionname", info.getName());
				}
				
				result = true;

			} catch (Exception e) {
				
				result = false;
			}
		else result = true;
		
		return result;
	}

	/**
	 * 启动画面初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载xml布局文件并初始化控件
		setContentView(R.layout.welcome);

		// 屏幕适配
		int[] sz = DisplayUtils.getScreenSize(this);
		screenWidth = sz[0];
		screenHeight = sz[1];

		// 设置布局，游动XML
		rootLayout = (LinearLayout) findViewById(R.id.ll_welcome);
		BitmapFactory.Options opts = new BitmapFactory.Options();

		// This first decode only reads the image's size into opts, without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), R.drawable.welcome_sdu, opts);
		int bitmapWidth = opts.outWidth;
		int bitmapHeight = opts.outHeight;

		opts.inJustDecodeBounds = false;
		// The real decode uses a sample size of 2, which halves each dimension: a 1080 by 1920
		// image loads as 540 by 960, a quarter of the pixels.
		opts.inSampleSize = 2;

		Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.welcome_sdu, opts);
		rootLayout.setBackgroundDrawable(new BitmapDrawable(background));

		// Fade animation
		AlphaAnimation fadeanim = new AlphaAnimation(0.1f, 1.00f);
		// Alpha rises from 0.1 to 1.0 over 3000 ms, and what follows the fade is left to
		// WelcomeAnimListener.
		fadeanim.setDuration(3000);
		rootLayout.setAnimation(fadeanim);
		
		fadeanim.setAnimationListener(new WelcomeAnimListener(this));

	}
}
