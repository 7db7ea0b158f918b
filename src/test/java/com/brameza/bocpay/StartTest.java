/*
 * Follows the launch path from WelcomeActivity. A first launch opens the guide, and finishing the
 * guide with no school saved opens the school list. With a school saved, an update dialog appears
 * when a newer version is offered and MainActivity opens otherwise. With no network a dialog
 * offers wireless settings, Wi-Fi settings or leaving.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import com.brameza.bocpay.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

	@Test
	public void firstLaunchMovesFromWelcomeToGuide() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		GuideActivity guide = open(GuideActivity.class, 8000);
		// The guide has four pages.
		assertTrue(guide.viewPager.getAdapter().getCount() == 4);
	}

	@Test
	public void touchOnLastGuidePageOpensSchoolListAndGuideShowsNoMore() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		// false jumps straight to the last page with no animation.
		guide.viewPager.setCurrentItem(3, false);
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point make a tap.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			guide.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
		}
		open(SelectSchoolActivity.class, 1000);
		assertTrue(guide.isFinishing());
		// next launch: guide seen, no school saved yet -> the school list
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		assertEquals(SelectSchoolActivity.class.getName(), waitForStarted(8000).getComponent().getClassName());
	}

	@Test
	public void savedSchoolWithNewerVersionGetsUpdateDialog() {
		chooseSchool("北方理工学院", "10001");
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// The dialog comes before any page starts; WelcomeActivity waits for the answer.
		assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null, 8000));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("优化缴费流程"));
		// The saved school is loaded into MyApplication before the version check.
		assertEquals("10001", MyApplication.schoolInfo.getSchoolCode());
		assertNull(shadowOf(app).getNextStartedActivity());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 以后再说
		open(MainActivity.class, 1000);
	}

	@Test
	public void savedSchoolUpToDateGoesToMainScreen() {
		chooseSchool("南山师范大学", "10002");
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		open(MainActivity.class, 8000);
		// An up-to-date app shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void noNetworkDialogOffersSettingsOrLeaving() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing both the mobile and Wi-Fi network info makes the app see no connection.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		// buttons[i] pairs with opens[i]; null means the negative button starts nothing.
		int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE };
		String[] opens = { Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_WIFI_SETTINGS, null };
		for (int i = 0; i < 3; i++) {
			WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
			assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
					&& ShadowDialog.getLatestDialog().isShowing(), 8000));
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
			// Every choice finishes WelcomeActivity, whatever it starts.
			assertTrue(waitUntil(welcome::isFinishing, 1000));
			Intent next = shadowOf(app).getNextStartedActivity();
			assertEquals(opens[i], next == null ? null : next.getAction());
			// Clears the latest dialog so the next round waits for its own.
			ShadowDialog.reset();
		}
	}
}
