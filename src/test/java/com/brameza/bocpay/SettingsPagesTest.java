/*
 * Checks the basic info page, the personal settings page and the about us, feedback and
 * change-password pages it opens. data() reaches PayServer's private data object by reflection, so
 * tests can seed a user field before sign-in and, afterwards, read what the app sent or stored.
 * dialogMessage waits for the next shown alert that is not a progress dialog, returns its message
 * and dismisses it, so repeated calls each see a fresh alert.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import com.brameza.bocpay.utils.FunctionKind;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import brameza.core.domain.newtrunk.SignTypeSub;
import payserver.PayServer;

/** Basic info, the settings page and the about us, feedback and password pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends AppTestSupport {

	@Test
	public void basicInfoShowsTheSignedInUserAndBlanksTheTextNull() throws Exception {
		// Seeds user 0's sno as the text "null" before sign-in; the page must show it as empty.
		user(0).put("sno", "null");
		chooseSchool("北方理工学院", "10001");
		BasicInfoActivity page = signInAndOpen("BOC0001", FunctionKind.BasicInfo, BasicInfoActivity.class);
		assertEquals("张三", text(page, R.id.tv_basicinfo_name));
		assertEquals("", text(page, R.id.tv_basicinfo_stunum));
		assertEquals("6001001", text(page, R.id.tv_basicinfo_schoolcardnum));
	}

	@Test
	public void settingsTitleFromTheTileRowsForSignedInUsersAndWhatTheRowsOpen() {
		chooseSchool("北方理工学院", "10001");
		// Taps the personal settings tile on MainActivity while nobody is signed in.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ll_main_grsz).performClick();
		PerSettingActivity out = open(PerSettingActivity.class, 3000);
		assertEquals("个人设置", text(out, R.id.tv_header_title));
		// Signed out, the change-password, unbind and sign-out rows are hidden.
		for (int row : new int[] { R.id.modify_psw, R.id.unbind_wxh, R.id.signout_bt }) {
			assertEquals(View.GONE, out.findViewById(row).getVisibility());
		}
		PerSettingActivity in = signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class);
		// opens[i] is the page rows[i] must start, so both arrays keep the same order and length.
		Class<?>[] opens = { AboutUsActivity.class, QuestionAndFeedbackActivity.class, SelectSchoolActivity.class,
				UnbundingActivity.class, ModifySPwdActivity.class };
		int[] rows = { R.id.aboutus, R.id.question_feedback, R.id.select_sch, R.id.unbind_wxh, R.id.modify_psw };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(View.VISIBLE, in.findViewById(rows[i]).getVisibility());
			in.findViewById(rows[i]).performClick();
			// Each started page is checked right after its own click, before the next row is
			// tapped.
			assertEquals(opens[i].getName(), waitForStarted(1000).getComponent().getClassName());
		}
		assertEquals(View.VISIBLE, in.findViewById(R.id.signout_bt).getVisibility());
	}

	@Test
	public void aboutUsShowsTheVersionAndTheServersLinesAndKeepsThem() throws Exception {
		chooseSchool("北方理工学院", "10001");
		AboutUsActivity first = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		// The phone number comes from the server, so the test waits for it to show.
		assertTrue(waitUntil(() -> "400-000-0000".equals(text(first, R.id.teltext_param)), 5000));
		// The version line is "V" followed by the installed package's versionName.
		assertEquals("V" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
				text(first, R.id.version_text_param));
		assertEquals("当前版本:", text(first, R.id.versiontext_text));
		assertEquals("客服电话:", text(first, R.id.teltext_text));
		assertEquals(2, ((SignTypeSub) first.dataList.get(1)).getID());
		// Stops the server before the second page opens, so that page has only what the first load
		// left behind.
		server.stop();
		AboutUsActivity second = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		waitUntil(() -> false, 500);
		// Restarted before the asserts, so the server is up again on 8070 even if one of them
		// fails.
		server = PayServer.start(8070);
		assertEquals("1.0", text(second, R.id.versiontext_param));
		assertEquals("400-000-0000", text(second, R.id.teltext_param));
	}

	@Test
	public void feedbackRefusesAnEmptyQuestionAndSendsOneWithTheUsersId() throws Exception {
		chooseSchool("北方理工学院", "10001");
		signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class)
				.findViewById(R.id.question_feedback).performClick();
		QuestionAndFeedbackActivity page = open(QuestionAndFeedbackActivity.class, 3000);
		// A question of spaces alone is refused like an empty one.
		page.questionEdit.setText("  ");
		page.findViewById(R.id.question_submit_bt).performClick();
		assertEquals("请输入问题内容！", ShadowToast.getTextOfLatestToast());
		// The +, & and = check that the question reaches the server unchanged.
		page.questionEdit.setText("学费+住宿费 & 书费=多少？");
		page.findViewById(R.id.question_submit_bt).performClick();
		assertEquals("提交成功，感谢您的反馈", dialogMessage());
		JSONObject sent = data().getJSONArray("questions").getJSONObject(0);
		assertEquals(1, data().getJSONArray("questions").length());
		// The id sent is the signed-in user's, "1", the same userId sign-in saves.
		assertEquals("1", sent.getString("id"));
		assertEquals("学费+住宿费 & 书费=多少？", sent.getString("question"));
	}

	@Test
	public void changePasswordChecksInputsShowsTheServersRefusalAndSignsOutOnSuccess() throws Exception {
		chooseSchool("北方理工学院", "10001");
		signInAndOpen("BOC0001", FunctionKind.PerSetting, PerSettingActivity.class)
				.findViewById(R.id.modify_psw).performClick();
		ModifySPwdActivity page = open(ModifySPwdActivity.class, 3000);
		// Each row gives the old, new and confirm inputs and the expected message. The successful
		// change comes last because it changes the stored password from 123456 to abc111.
		String[][] tries = { { "", "abc111", "abc111", "原密码不能空，请从新输入！" },
				{ "123456", "", "abc111", "新密码不能为空，请从新输入！" },
				{ "123456", "abc111", "abc112", "两次输入密码不一致,请重新输入！" },
				{ "000000", "abc111", "abc111", "原密码错误" },
				{ "123456", "abc111", "abc111", "修改密码成功，请重新登入" } };
		for (String[] t : tries) {
			page.oldPwdInput.setText(t[0]);
			page.newPwdInput.setText(t[1]);
			page.confirmPwdInput.setText(t[2]);
			page.findViewById(R.id.bt_modifyspwd_confirm).performClick();
			assertEquals(t[3], dialogMessage());
		}
		// A successful change clears the session token.
		assertEquals("", page.getSessionToken());
		// The server now holds the new password for user 0.
		assertEquals("abc111", user(0).getString("password"));
		// OK on the success alert starts LoginActivity and closes the page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(LoginActivity.class.getName(), waitForStarted(2000).getComponent().getClassName());
		assertTrue(page.isFinishing());
	}

	/** The message of the alert the page shows next (not a progress one); the alert is then closed. */
	private static String dialogMessage() {
		// A one-slot array lets the lambda keep the dialog it found, since captured locals must be
		// effectively final.
		AlertDialog[] shown = new AlertDialog[1];
		// ProgressDialog extends AlertDialog, so the busy spinner shown during a request is
		// skipped until the answer's alert appears.
		waitUntil(() -> (shown[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && shown[0].isShowing()
				&& !(shown[0] instanceof ProgressDialog), 5000);
		String message = String.valueOf(shadowOf(shown[0]).getMessage());
		shown[0].dismiss();
		return message;
	}

	/** The stand-in server's data, to look at what the app sent or to seed a case the data file lacks. */
	private JSONObject data() throws Exception {
		// The field is private, so setAccessible is needed before get.
		java.lang.reflect.Field field = PayServer.class.getDeclaredField("data");
		field.setAccessible(true);
		return (JSONObject) field.get(server);
	}

	private JSONObject user(int index) throws Exception {
		return data().getJSONArray("users").getJSONObject(index);
	}
}
