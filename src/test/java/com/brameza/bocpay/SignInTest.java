/*
 * Covers sign-in through the bank account and binding a campus account. It also checks what
 * happens once the server ends the session. A tile opens LoginActivity, which passes control to
 * BoCoLogin; the user that sign-in returns is set through the system property bocop.userid, and
 * with none set the sign-in is cancelled. A bound account goes straight to the page asked for,
 * while an unbound one returns to LoginActivity to bind with a campus account of a login type the
 * server offers. dialogMessage reads the latest alert without waiting, so calls that follow a
 * request wrap it in waitUntil.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.utils.FunctionKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import brameza.core.api.BocPayApi;
import brameza.core.domain.SystemUser;

/** Sign-in through the bank account, binding a campus account, and the session check. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestSupport {

	/**
	 * The cast gives access to getAttribute, where sign-in stores the SystemUser.
	 */
	private MyApplication app() {
		return (MyApplication) app;
	}

	private static String dialogMessage() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void tileSignsInThroughTheBankAccountOrClosesOnCancel() {
		MainActivity main = openMain("北方理工学院", "10001");
		main.findViewById(R.id.ll_main_jfzx).performClick();
		open(LoginActivity.class, 5000);
		// bocop.userid is not set yet, so the bank sign-in is cancelled and BoCoLogin finishes.
		BoCoLogin cancelled = open(BoCoLogin.class, 5000);
		waitUntil(cancelled::isFinishing, 3000);
		assertTrue(cancelled.isFinishing());
		// After the cancel, no further page opens.
		assertNull(waitForStarted(1000));

		// From here the bank sign-in completes as BOC0001.
		System.setProperty("bocop.userid", "BOC0001");
		main.findViewById(R.id.ll_main_jfzx).performClick();
		open(LoginActivity.class, 5000);
		open(BoCoLogin.class, 5000);
		PayTuitionActivity page = open(PayTuitionActivity.class, 10000);
		assertEquals("缴费中心", page.getIntent().getStringExtra("HeadTitle"));
		assertEquals("缴费中心", page.headerTitle.getText().toString());
		assertEquals("张三", ((SystemUser) app().getAttribute("systemUser")).getName());
		SharedPreferences setting = app.getSharedPreferences("setting", 0);
		// The campus account and userId are kept in the "setting" preferences.
		assertEquals("zhangsan", setting.getString("account", null));
		assertEquals("1", setting.getString("userId", null));
		// the stored session token is the one the server knows: the fee list loads with it
		assertTrue(waitUntil(() -> page.adapter != null && page.adapter.getCount() == 2, 5000));
	}

	@Test
	public void unboundBankAccountBindsWithTheCampusAccount() {
		openMain("南山师范大学", "10002");
		// BOC0009 has no campus account bound at school 10002, which leads to the binding form.
		System.setProperty("bocop.userid", "BOC0009");
		// which names the fee page, the one to open once binding succeeds.
		Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)
				.putExtra("which", FunctionKind.TuiTion.getCode()).putExtra("Paras", "")).setup();
		open(BoCoLogin.class, 5000);
		// LoginActivity opens again after BoCoLogin, this time showing the binding form.
		LoginActivity login = open(LoginActivity.class, 10000);
		assertTrue(waitUntil(() -> login.loginTypeLayout.getChildCount() > 0, 5000));
		assertEquals("您暂未绑定账号，请绑定后使用。", dialogMessage());
		assertEquals("BOC0009", text(login, R.id.tv_userid));
		// server order 100, 02, 03: the hidden type 100 is left out
		assertEquals("使用学号登录", text(login, R.id.tv_login_bar));
		// Only one switch button shows, for the login type not currently selected.
		assertEquals(1, login.loginTypeLayout.getChildCount());
		((Button) login.loginTypeLayout.getChildAt(0)).performClick();
		assertEquals("使用用户名登录", text(login, R.id.tv_login_bar));
		assertEquals("请输入用户名", login.accountEdit.getHint().toString());

		View confirm = login.findViewById(R.id.bt_login_confirm);
		// Empty fields are refused on the page itself before any request is made.
		confirm.performClick();
		assertEquals("用户名或密码不能为空", dialogMessage());
		login.accountEdit.setText("wangwu");
		login.pwdEdit.setText("000000");
		confirm.performClick();
		// The wrong password is refused by the server, hence the wait.
		assertTrue(waitUntil(() -> "账号或密码错误".equals(dialogMessage()), 5000));
		login.pwdEdit.setText("888888");
		// Turns on remembering, which the last part of the test relies on.
		login.findViewById(R.id.ll_login_issave).performClick();
		confirm.performClick();
		// the page first asked for opens, with the newly bound account's fees
		PayTuitionActivity fees = open(PayTuitionActivity.class, 5000);
		assertTrue(login.isFinishing());
		assertTrue(waitUntil(() -> fees.adapter != null && fees.adapter.getCount() == 1, 5000));
		// the bank account is bound now: the bank sign-in's AutoSignIn takes it
		assertTrue(new BocPayApi(MyApplication.getDefaultServerUrl(), app).autoSignIn("BOC0009", "").isSuccess());

		// the next time the type last used comes first, filled with the remembered account
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class,
				new Intent(app, LoginActivity.class).putExtra("userid", "BOC0010")).setup().get();
		// Opening the page again brings back the last login type used and the remembered account
		// and password.
		assertTrue(waitUntil(() -> again.loginTypeLayout.getChildCount() > 0, 5000));
		assertEquals("使用用户名登录", text(again, R.id.tv_login_bar));
		assertEquals("wangwu", again.accountEdit.getText().toString());
		assertEquals("888888", again.pwdEdit.getText().toString());
	}

	@Test
	public void endedSessionSendsToLogin() throws Exception {
		MainActivity main = openMain("北方理工学院", "10001");
		View info = main.findViewById(R.id.ll_header_type);
		info.performClick();
		// Signed out, the header opens LoginActivity rather than the info page.
		assertEquals(LoginActivity.class.getName(), waitForStarted(5000).getComponent().getClassName());
		signInAndOpen("BOC0001", FunctionKind.BasicInfo, BasicInfoActivity.class);
		info.performClick();
		assertEquals(BasicInfoActivity.class.getName(), waitForStarted(5000).getComponent().getClassName());

		server.reset(); // the server ends every session
		info.performClick();
		assertEquals(LoginActivity.class.getName(), waitForStarted(5000).getComponent().getClassName());
		// Opened directly with no session, the fee page finishes and sends the user to
		// LoginActivity with its own function code in which.
		PayTuitionActivity fees = Robolectric.buildActivity(PayTuitionActivity.class).setup().get();
		assertEquals(FunctionKind.TuiTion.getCode(), waitForStarted(5000).getStringExtra("which"));
		assertTrue(fees.isFinishing());
		// The trade query page does the same, passing the TradeQuery code.
		OnlineQueryActivity trades = Robolectric.buildActivity(OnlineQueryActivity.class, new Intent(app,
				OnlineQueryActivity.class).putExtra("Paras", "").putExtra("HeadTitle", "交易查询")).setup().get();
		assertEquals(FunctionKind.TradeQuery.getCode(), waitForStarted(5000).getStringExtra("which"));
		assertTrue(trades.isFinishing());
	}
}
