/*
 * Checks the main screen signed out and signed in: where each tile and the header buttons lead,
 * banners loaded from the server or the built-in one when that call fails, and the double-back
 * exit. Before each test, freshProcess resets two static flags, because a value left by an earlier
 * test in the same JVM would otherwise carry over. Started pages are read back from the
 * application shadow and labelled by opened as the class name plus the extra the app passes.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.FunctionKind;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestSupport {
	/**
	 * The tiles in the order they are clicked; the expected string follows the same order.
	 */
	private static final int[] TILES = { R.id.ll_main_jfzx, R.id.ll_main_grxx, R.id.ll_main_zxcx, R.id.ll_main_grsz };

	@Before
	public void freshProcess() {
		MyApplication.isOnline = true;
		MainActivity.exitPending = false;
	}

	private static String opened(Intent intent) {
		// The short class name starts with "." for classes in the app's package, so substring(1)
		// strips the dot. The label is the "which" extra when present, otherwise the HeadTitle
		// extra.
		String page = intent.getComponent().getShortClassName().substring(1);
		return page + " " + (intent.hasExtra("which") ? intent.getStringExtra("which") : intent.getStringExtra("HeadTitle"));
	}

	@Test
	public void signedOutMainScreenSendsTilesThroughLogin() {
		MainActivity main = openMain("北方理工学院", "10001");
		ViewFlipper banners = main.findViewById(R.id.mViewFliper_vf);
		// The server answers with two banners.
		assertTrue(waitUntil(() -> banners.getChildCount() == 2, 5000));
		assertEquals("北方理工学院", ((TextView) main.findViewById(R.id.tv_main_schoolname)).getText().toString());
		assertEquals(View.VISIBLE, main.headerLoginText.getVisibility());
		StringBuilder pages = new StringBuilder();
		for (int tile : TILES) {
			main.findViewById(tile).performClick();
			pages.append(opened(shadowOf(app).getNextStartedActivity())).append(", ");
		}
		// Signed out, three tiles go through LoginActivity carrying the page they were for, while
		// personal settings opens directly.
		assertEquals("LoginActivity 缴费中心, LoginActivity 个人信息, LoginActivity 交易查询, PerSettingActivity 个人设置, ",
				pages.toString());
		main.findViewById(R.id.tv_main_schoolname).performClick();
		// Tapping the school name opens school selection with its back button shown.
		assertTrue(open(SelectSchoolActivity.class, 1000).getIntent().getBooleanExtra("isVisibleBackBt", false));
		main.headerTypeButton.performClick();
		open(LoginActivity.class, 5000);
	}

	@Test
	public void signedInMainScreenOpensPagesDirectly() {
		// Signing in first makes the main screen opened next a signed-in one.
		signInAndOpen("BOC0001", FunctionKind.TuiTion, PayTuitionActivity.class);
		MainActivity main = openMain("北方理工学院", "10001");
		assertEquals(View.GONE, main.headerLoginText.getVisibility());
		main.findViewById(R.id.ll_main_jfzx).performClick();
		assertEquals("PayTuitionActivity 缴费中心", opened(shadowOf(app).getNextStartedActivity()));
		main.headerTypeButton.performClick();
		open(BasicInfoActivity.class, 5000);
	}

	@Test
	public void failedBannerCallShowsBuiltInBanner() throws Exception {
		// With the server down, the banner call fails.
		server.stop();
		MainActivity main = openMain("北方理工学院", "10001");
		ViewFlipper banners = main.findViewById(R.id.mViewFliper_vf);
		assertTrue(waitUntil(() -> banners.getChildCount() == 1, 5000));
		// Restarted so that stopServer after the test has a running server to stop.
		server = PayServer.start(8070);
	}

	@Test
	public void backWarnsThenBackWithinTwoSecondsLeaves() {
		MainActivity main = openMain("南山师范大学", "10002");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.dispatchKeyEvent(back);
		assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
		// 2.3 s is past the two-second window, so the next back only warns again.
		waitUntil(() -> false, 2300);
		main.dispatchKeyEvent(back); // too late: warns again
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(back);
		// The second back inside the window finishes the activity and kills the process.
		assertTrue(main.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
	}
}
