package com.brameza.bocpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here, with Robolectric as its host: `mvn -q test -Dtest=AppStart`. It brings up
 * the stand-in server, builds the Application and the launcher activity from the manifest, lets the
 * main looper run and follows each screen the app opens, as a user who goes through the guide
 * would, writing each screen to target/screens/ as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

	@Test
	public void start() throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("stand-in payment server on 127.0.0.1:" + server.getPort());
		for (int n = 1; screen != null && n <= 8; n++) {
			waitUntil(() -> false, screen instanceof WelcomeActivity ? 1500 : 2500);
			File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
			write(screen.getWindow().getDecorView(), png);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				write(dialog.getWindow().getDecorView(), new File(dir, n + "-dialog.png"));
			}
			System.out.println("screen " + png);
			if (screen instanceof GuideActivity) {
				GuideActivity guide = (GuideActivity) screen;
				guide.viewPager.setCurrentItem(guide.viewPager.getAdapter().getCount() - 1, false);
				waitUntil(() -> false, 300);
				write(screen.getWindow().getDecorView(), new File(dir, n + "-" + "GuideActivity-last.png"));
				tap(guide.viewPager);
			}
			Intent next = waitForStarted(5000);
			screen = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
	}

	private static void tap(View view) {
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(t, t, action, 10, 10, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	private static void write(View root, File png) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
