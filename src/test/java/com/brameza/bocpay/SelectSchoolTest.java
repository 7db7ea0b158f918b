/*
 * Drives SelectSchoolActivity under Robolectric against the school list the server returns, and
 * reads the ListView back as text. The tests check letter-grouped rows and filtering. They check
 * that a pick saves the school to LoginPrefs and MyApplication.schoolInfo before MainActivity
 * opens, and that picking the saved school only shows a toast. They also check that the side bar
 * scrolls to a letter. openList waits for the first rows and rows flattens what is on screen, so
 * every test reads the list the same way.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brameza.bocpay.application.MyApplication;
import com.brameza.bocpay.settings.LoginPrefs;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import brameza.core.domain.ComResult;
import brameza.core.domain.SchoolInfo;

@RunWith(RobolectricTestRunner.class)
public class SelectSchoolTest extends AppTestSupport {

	/**
	 * Fails the test unless rows show within 5 s, because the list only fills once the school list
	 * has loaded.
	 */
	private SelectSchoolActivity openList(Intent intent) {
		SelectSchoolActivity s = Robolectric.buildActivity(SelectSchoolActivity.class, intent).setup().get();
		assertTrue(waitUntil(() -> s.schoolListView.getChildCount() > 0, 5000));
		return s;
	}

	/** The rows on screen: each group's letter header, when shown, and the school's name. */
	private static String rows(ListView list) {
		// The condition is never true, so the call is a plain pause that lets a pending filter or
		// adapter change reach the row views before they are read.
		waitUntil(() -> false, 200);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView header = list.getChildAt(i).findViewById(R.id.catalog);
			TextView name = list.getChildAt(i).findViewById(R.id.tv_select_school_item_name);
			// Only the first row of a letter group shows its header, so two schools under B would
			// read as "B x y" and not "B x B y".
			sb.append(header.getVisibility() == View.VISIBLE ? header.getText() + " " : "").append(name.getText()).append(' ');
		}
		// trim drops the trailing space, and an empty list gives "", as the xyz filter below
		// expects.
		return sb.toString().trim();
	}

	@Test
	public void listFromServerFiltersAndPickSavesSchool() {
		SelectSchoolActivity s = openList(new Intent(app, SelectSchoolActivity.class));
		ListView list = s.schoolListView;
		assertEquals("B 北方理工学院 N 南山师范大学", rows(list));
		// Neither school name contains xyz, so no row remains.
		s.filterEdit.setText("xyz");
		assertEquals("", rows(list));
		s.filterEdit.setText("理工");
		assertEquals("B 北方理工学院", rows(list));
		s.filterEdit.setText("nan");
		assertEquals("N 南山师范大学", rows(list));
		// With the nan filter the only row, at position 0, is school 10002, which the next lines
		// expect to be saved with the server's host and port 8070.
		list.performItemClick(list.getChildAt(0), 0, 0);
		open(MainActivity.class, 1000);
		LoginPrefs prefs = new LoginPrefs(app);
		assertEquals("南山师范大学 10002 www.payserver.example 8070", prefs.getSchoolName() + " "
				+ prefs.getSchoolCode() + " " + prefs.getServerIp() + " " + prefs.getPort());
		assertEquals("10002", MyApplication.schoolInfo.getSchoolCode());
		// Names that start with no letter share the # group, in the server's order.
		SelectSchoolActivity.showSchoolList(s, new ComResult(true, "", new ArrayList<>(Arrays.asList(new SchoolInfo("21世纪学院", "1", "h", "1"),
				new SchoolInfo("3D艺术学院", "2", "h", "1"), new SchoolInfo("北方理工学院", "10001", "h", "1")))));
		// Letter groups come first and the # group last; its header shows once, above both names,
		// which keep the order they were given in.
		assertEquals("B 北方理工学院 # 21世纪学院 3D艺术学院", rows(s.schoolListView));
	}

	@Test
	public void pickingTheSavedSchoolOnlySaysSo() {
		chooseSchool("北方理工学院", "10001");
		SelectSchoolActivity s = openList(new Intent(app, SelectSchoolActivity.class).putExtra("isVisibleBackBt", true));
		assertEquals("您当前已选择:北方理工学院",
				((TextView) s.findViewById(R.id.tv_selectedschool)).getText().toString());
		// Row 0 is the B school, the same one chosen above, so the tap hits the already saved
		// school.
		s.schoolListView.performItemClick(s.schoolListView.getChildAt(0), 0, 0);
		assertEquals("您已选择该收费单位", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(s.isFinishing());
	}

	@Test
	@Config(qualifiers = "h160dp")
	public void sideBarJumpsToLetter() {
		SelectSchoolActivity s = openList(new Intent(app, SelectSchoolActivity.class));
		assertEquals(0, s.schoolListView.getFirstVisiblePosition());
		long t = SystemClock.uptimeMillis();
		// Aims at the middle of slot 13 of 27 equal slots: on a bar 270 px high that is y = 135,
		// inside slot 13's span of 130 to 140.
		float letterN = s.sideBar.getHeight() * 13.5f / 27;
		s.sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, letterN, 0));
		waitUntil(() -> false, 200);
		// The N group starts at row 1, so jumping to N puts that row at the top of the short
		// screen.
		assertEquals(1, s.schoolListView.getFirstVisiblePosition());
	}
}
