/*
 * Exercises what the personal settings page reaches: unbinding, the update check, signing out, and
 * the prompt and detail pages. Most tests choose a school, sign in as BOC0001 through
 * signInAndOpen, then act only through clicks and read the outcome from the latest dialog, a toast
 * or the next started activity. School 10001 is offered a newer version and 10002 is up to date,
 * so the school chosen picks the update path. message and click read and tap the latest
 * AlertDialog, and click pauses afterwards so the app can react before the next check.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.FunctionKind;
import com.brameza.bocpay.utils.UpdateLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import brameza.core.ViewIds;
import brameza.core.api.BocPayApi;
import brameza.core.domain.UpdateVesionInfo;

/** Unbinding, the update check, signing out and the prompt and detail screens, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest extends AppTestSupport {

	@Test
	public void unbindShowsAccountAndAfterConfirmUnbindsSignsOutAndReturnsToMain() {
		chooseSchool("北方理工学院", "10001");
		PerSettingActivity settings = signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class);
		settings.findViewById(R.id.unbind_wxh).performClick();
		UnbundingActivity unbind = open(UnbundingActivity.class, 3000);
		assertEquals("张三", text(unbind, R.id.tv_tel_name));
		assertEquals("BOC0001", text(unbind, R.id.tv_wxh));
		unbind.findViewById(R.id.bt_tel_submmit).performClick();
		// click returns the message from before the tap, so this checks the confirm prompt's text
		// while the positive button goes on to unbind.
		assertEquals("确定解绑吗", click(DialogInterface.BUTTON_POSITIVE));
		MainActivity main = open(MainActivity.class, 5000);
		// The success message is read after MainActivity opens, so it is still the latest dialog
		// at that point.
		assertEquals("解除绑定成功", message());
		assertTrue(unbind.isFinishing());
		// The login text in the header shows again, which means the unbind also signed the user
		// out.
		assertEquals(View.VISIBLE, main.headerLoginText.getVisibility());
		// Nothing bound any more: the screen says so, on opening and on a tap of the button.
		unbind = Robolectric.buildActivity(UnbundingActivity.class,
				new Intent(app, UnbundingActivity.class).putExtra("HeadTitle", "解绑")).setup().get();
		// Opening the page with nothing bound shows a dialog at once; dismissing it makes
		// message() read only the one the button tap brings up.
		ShadowDialog.getLatestDialog().dismiss();
		unbind.findViewById(R.id.bt_tel_submmit).performClick();
		assertEquals("您暂未绑定任何账号，请绑定后使用。", message());
	}

	@Test
	public void newerVersionShowsBadgeAndRemarkThenDownloadsAndStartsInstall() throws Exception {
		PerSettingActivity settings = startAndOpenSettings("北方理工学院", "10001");
		// The badge sits inside the check_update row and shows before any tap when the server has
		// a newer version.
		View badge = settings.findViewById(R.id.check_update).findViewById(R.id.img_vision_new);
		assertEquals(View.VISIBLE, badge.getVisibility());
		settings.findViewById(R.id.check_update).performClick();
		// The remark follows the offer text after a newline; the wait covers the round trip to the
		// server.
		assertTrue(waitUntil(() -> message().endsWith("\n优化缴费流程，修复已知问题"), 5000));
		assertEquals(View.GONE, badge.getVisibility());
		// External storage is reported as mounted before confirming, so the download has somewhere
		// to write the package.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(DialogInterface.BUTTON_POSITIVE);
		// Up to 8 s for the download to finish and the install screen to be requested.
		Intent install = waitForStarted(8000);
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file handed to the installer must equal, byte for byte, the package the server
		// serves from stubs/payserver-files.
		assertArrayEquals(Files.readAllBytes(new File("stubs/payserver-files/bocpay-1.1.apk").toPath()),
				Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		// The download dialog is still the latest one, and its bar ends at 100.
		ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(ViewIds.downloadProgressBar);
		assertEquals(100, bar.getProgress());
	}

	@Test
	public void laterOnAnOfferedUpdateReturnsToMain() {
		PerSettingActivity settings = startAndOpenSettings("北方理工学院", "10001");
		settings.findViewById(R.id.check_update).performClick();
		waitUntil(() -> message().startsWith("现在有程序需要更新"), 5000);
		// The negative button declines the offer, which closes the settings page and goes back to
		// MainActivity.
		click(DialogInterface.BUTTON_NEGATIVE);
		open(MainActivity.class, 3000);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void upToDateAppGetsNoticeAndForcedUpdateOffersOnlyClosing() {
		PerSettingActivity settings = startAndOpenSettings("南山师范大学", "10002");
		// School 10002 is up to date, so no badge shows.
		assertEquals(View.GONE, settings.findViewById(R.id.check_update).findViewById(R.id.img_vision_new).getVisibility());
		settings.findViewById(R.id.check_update).performClick();
		assertTrue(waitUntil(() -> "当前已是最新版本".equals(message()), 5000));
		// Builds a must-upgrade offer by hand and hands it straight to UpdateLauncher, so the
		// forced case needs no server data.
		UpdateVesionInfo forced = new UpdateVesionInfo();
		forced.setVesion("2.0");
		forced.setIsMustUpgrade(true);
		UpdateLauncher.launch(forced, settings);
		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		// A forced offer has only a close-app choice on its negative button, and taking it
		// finishes the page.
		assertEquals("关闭程序", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void signOutEndsSessionAndReturnsToMainWithLoginText() {
		chooseSchool("北方理工学院", "10001");
		PerSettingActivity settings = signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class);
		// The token is kept before signing out so the server can be asked about it afterwards.
		String token = settings.getSessionToken();
		settings.findViewById(R.id.signout_bt).performClick();
		// The second tap comes while the first sign-out is still running and only gets the busy
		// toast.
		settings.findViewById(R.id.signout_bt).performClick();
		assertEquals("操作执行中，请稍后...", ShadowToast.getTextOfLatestToast());
		MainActivity main = open(MainActivity.class, 5000);
		assertTrue(settings.isFinishing());
		assertEquals(View.VISIBLE, main.headerLoginText.getVisibility());
		// Signing out again with the old token fails, so the server no longer holds that session.
		assertFalse(new BocPayApi(MyApplication.getDefaultServerUrl(), app).signOut(token).isSuccess());
	}

	@Test
	public void promptShowsUserNameAndDetailOpensWithItsTitle() throws Exception {
		// Declared in the manifest (checked before Robolectric would add them on building).
		app.getPackageManager().getActivityInfo(new ComponentName(app, PromptActivity.class), 0);
		// getActivityInfo throws NameNotFoundException for an activity missing from the manifest,
		// which fails the test here.
		app.getPackageManager().getActivityInfo(new ComponentName(app, OnlineQuery_DetailActivity.class), 0);
		chooseSchool("北方理工学院", "10001");
		signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class);
		// Built with no extras, the prompt page takes its name from the session signed in just
		// above.
		PromptActivity prompt = Robolectric.buildActivity(PromptActivity.class).setup().get();
		assertEquals("张三", text(prompt, R.id.tv_prompt_name));
		OnlineQuery_DetailActivity detail = Robolectric.buildActivity(OnlineQuery_DetailActivity.class).setup().get();
		// Without any intent extras, the detail page still sets its title to the online query
		// heading.
		assertEquals("在线查询", detail.headerTitle.getText().toString());
	}

	/** Starts the app with this school chosen, as on a later launch, and signs in from the settings page. */
	private PerSettingActivity startAndOpenSettings(String name, String code) {
		chooseSchool(name, code);
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// On launch, WelcomeActivity either shows the update offer or starts the next page, so the
		// test waits for whichever comes first.
		waitUntil(() -> ShadowDialog.getLatestDialog() != null || shadowOf(app).peekNextStartedActivity() != null, 8000);
		if (ShadowDialog.getLatestDialog() != null) {
			// Declines the offer so the launch carries on to MainActivity before signing in.
			click(DialogInterface.BUTTON_NEGATIVE);
		}
		return signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class);
	}

	private static String message() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Returns "" for no dialog or a hidden one, so callers polling with startsWith or endsWith
		// never meet null.
		return dialog == null || !dialog.isShowing() ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/** Taps a button of the latest dialog, lets the app act on it and returns the dialog's message. */
	private static String click(int button) {
		// Read before the tap, because the tap may close the dialog and message() would then give
		// "".
		String message = message();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// A pause with no condition to meet, so whatever the button starts can run before the
		// caller checks.
		waitUntil(() -> false, 300);
		return message;
	}
}
