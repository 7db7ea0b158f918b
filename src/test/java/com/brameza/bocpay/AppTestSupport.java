package com.brameza.bocpay;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;
import com.brameza.bocpay.utils.FunctionKind;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import brameza.core.domain.SchoolInfo;
import payserver.PayServer;

/** Shared set-up of the app's tests: the stand-in server, granted permissions, a running main looper. */
public abstract class AppTestSupport {
	protected PayServer server;
	protected Application app;

	@Before
	public void startServer() throws Exception {
		server = PayServer.start(8070);
		server.reset();
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("bocop.userid");
	}

	/** Lets the main looper and the app's background threads run until the condition holds. */
	protected static boolean waitUntil(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return condition.getAsBoolean();
	}

	/** Waits for the app to start an activity and returns its intent (null when none comes). */
	protected Intent waitForStarted(long millis) {
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
		return next[0];
	}

	/** Waits for the app to start the given activity and brings it up as Android would. */
	protected <T extends Activity> T open(Class<T> type, long millis) {
		Intent intent;
		do {
			intent = waitForStarted(millis);
			assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
		} while (!type.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Signs in as the app does when a page needs it: the login page hands over to the bank sign-in,
	 * which answers with this bank account id, and then the page asked for opens.
	 */
	protected <T extends Activity> T signInAndOpen(String bankId, FunctionKind page, Class<T> type) {
		System.setProperty("bocop.userid", bankId);
		Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)
				.putExtra("which", page.getCode()).putExtra("Paras", "")).setup();
		open(BoCoLogin.class, 5000);
		return open(type, 10000);
	}

	/** The main screen as the start opens it for a saved school. */
	protected MainActivity openMain(String name, String code) {
		chooseSchool(name, code);
		MyApplication.schoolInfo = new SchoolInfo(name, code, "www.payserver.example", String.valueOf(server.getPort()));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	protected static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** A school already chosen and the guide already seen, as after a first run. */
	protected void chooseSchool(String name, String code) {
		new LoginPrefs(app).saveSchool(name, code, "www.payserver.example", String.valueOf(server.getPort()));
		app.getSharedPreferences("isShowGuideImg", 0).edit().putBoolean("isShowGuideImg", false).commit();
	}
}
