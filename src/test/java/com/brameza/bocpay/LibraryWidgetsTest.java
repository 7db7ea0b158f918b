/*
 * Drives several library widgets inside a plain Robolectric activity, the way a screen would: the
 * SIP password box with its full and number keyboards, the SMS code sender, the flow radio group,
 * the clearing text field, the corner list and the pull-down scroll view. Every widget goes
 * through show, which puts it in one vertical layout, makes that the content view and lets the
 * looper run so layout is done before any check. Touches are built as MotionEvents and dispatched
 * straight to the view. Keyboard keys are found by walking the popup's view tree for shown buttons
 * with a given text. The SMS test talks to the PayServer that the base class starts before each
 * test.
 */
package com.brameza.bocpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import brameza.common.viewhelper.ScrollListView;
import brameza.core.ViewIds;
import brameza.core.api.BocPayApi;
import brameza.core.domain.FlowRadioGroup;
import brameza.core.domain.Send_SMS;
import cfca.mobile.exception.CodeException;
import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import com.brameza.bocpay.utils.MyCornerListView;
import com.brameza.bocpay.widget.ClearEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The library widgets used the way a screen would use them, in an activity. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest extends AppTestSupport {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own activity and
	 * root layout.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final LinearLayout root = new LinearLayout(activity);

	private <T extends View> T show(T view) {
		root.setOrientation(LinearLayout.VERTICAL);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. A second show in the same test
		// adds to the same root, so earlier views stay on screen; the ClearEditText test relies on
		// this to move focus to a new field.
		root.addView(view, new LinearLayout.LayoutParams(-1, -2));
		activity.setContentView(root);
		// The condition never holds, so this just runs the main looper for about 200 ms, enough
		// for measure and layout.
		waitUntil(() -> false, 200);
		return view;
	}

	/**
	 * Down time and event time are both now. The x and y are in the view's own coordinates because
	 * the event goes directly to this view and not through its parents.
	 */
	private static void touch(View view, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/**
	 * Depth-first, parent before children. The instanceof test sits in the loop condition, so a
	 * leaf view adds only itself.
	 */
	private static void views(View view, List<View> out) {
		out.add(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			views(((ViewGroup) view).getChildAt(i), out);
	}

	/** The visible key with this text (null when none). */
	private static Button key(View keyboard, String text) {
		// Only shown buttons count, so keys hidden by the current keyboard layer are skipped. The
		// first match in tree order wins.
		List<View> all = new ArrayList<>();
		views(keyboard, all);
		for (View v : all)
			if (v instanceof Button && v.isShown() && ((Button) v).getText().toString().equals(text)) return (Button) v;
		return null;
	}

	/**
	 * Sorting the visible one-character keys makes the check independent of where the keyboard
	 * puts each key; for example, keys laid out as b, a, 1 give "1ab".
	 */
	private static String sortedKeys(View keyboard) {
		return visibleKeys(keyboard).chars().sorted()
				.collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
	}

	/**
	 * The length-one filter leaves out multi-character buttons such as 完成.
	 */
	private static String visibleKeys(View keyboard) {
		List<View> all = new ArrayList<>();
		views(keyboard, all);
		StringBuilder keys = new StringBuilder();
		for (View v : all)
			if (v instanceof Button && v.isShown() && ((Button) v).getText().length() == 1) keys.append(((Button) v).getText());
		return keys.toString();
	}

	/**
	 * Each character needs a shown key, or key returns null and performClick throws
	 * NullPointerException. Upper case and symbols are only reachable after shift has switched the
	 * layer.
	 */
	private static void type(View keyboard, String chars) {
		for (char c : chars.toCharArray()) key(keyboard, String.valueOf(c)).performClick();
	}

	/**
	 * getValue must throw CodeException for a refused input, and its code is returned. If it
	 * returns normally, fail throws, so the final return is never reached; Java still needs a
	 * return on that path.
	 */
	private static String refusal(SipBox box) {
		try {
			box.getValue();
			fail("getValue took a wrong input");
		} catch (CodeException e) {
			return e.getCode();
		}
		return null;
	}

	@Test
	public void sipBoxFullKeyboardTypesEncryptsAndChecks() throws Exception {
		SipBox box = show(new SipBox(activity));
		boolean[] done = new boolean[1];
		box.setSipDelegator(new CFCASipDelegator() {
			public void afterClickDown(SipBox sipBox) { done[0] = true; }
			public void afterKeyboardHidden(SipBox sipBox, int keyboardHeight) {}
			public void beforeKeyboardShow(SipBox sipBox, int keyboardHeight) {}
		});
		// A down and up pair inside the box opens the keyboard as a PopupWindow; the latest popup
		// recorded by the application shadow is that keyboard.
		touch(box, MotionEvent.ACTION_DOWN, 5, 5);
		touch(box, MotionEvent.ACTION_UP, 5, 5);
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		View keyboard = popup.getContentView();
		assertEquals("0123456789abcdefghijklmnopqrstuvwxyz", sortedKeys(keyboard));

		// A pressed character key shows its preview (the view added last) and types on release.
		Button a = key(keyboard, "a");
		// The preview is taken as the keyboard's last child, before any key is pressed.
		View preview = ((ViewGroup) keyboard).getChildAt(((ViewGroup) keyboard).getChildCount() - 1);
		touch(a, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(View.VISIBLE, preview.getVisibility());
		touch(a, MotionEvent.ACTION_UP, 5, 5);
		// The preview hides only once the looper has run after the release.
		waitUntil(() -> false, 100);
		assertEquals(View.INVISIBLE, preview.getVisibility());
		type(keyboard, "b1cde");
		// "a" plus "b1cde" gives six characters, one asterisk each.
		assertEquals("******", box.getText().toString());

		// Every refusal in this test gives the same code: no random key, a pattern mismatch, too
		// short, too long and empty.
		assertEquals("-7", refusal(box)); // no random key
		// Once a random key string is set, getValue can encrypt.
		box.setRandomKey_S("MDEyMzQ1Njc4OWFiY2RlZmdoaWprbG1u");
		assertTrue(box.getValue().getEncryptedPassword().length() > 0); // no pattern set: any password
		box.setPasswordRegularExpression("[a-z]+");
		assertEquals("-7", refusal(box)); // "ab1cde" does not match
		box.setPasswordRegularExpression("[a-zA-Z0-9]+");
		// Kept so that retyping the same text later can be compared with it.
		String ab1cde = box.getValue().getEncryptedPassword();
		assertTrue(box.getValue().getEncryptedKey().length() > 100);

		// Delete takes the last character away; the same key typed again gives the same value,
		// its upper case (shift) another.
		View delete = null;
		// The delete key is found as an ImageButton child of the keyboard whose id is not 1027,
		// the id the shift key is looked up by below. If several match, the last one wins.
		for (int i = 0; i < ((ViewGroup) keyboard).getChildCount(); i++)
			if (((ViewGroup) keyboard).getChildAt(i) instanceof ImageButton && ((ViewGroup) keyboard).getChildAt(i).getId() != 1027)
				delete = ((ViewGroup) keyboard).getChildAt(i);
		delete.performClick();
		// After the delete the text is "ab1cd".
		assertEquals("-7", refusal(box)); // 5 characters, fewer than 6
		type(keyboard, "e");
		// Typing the same "e" again gives the same encrypted value as before, so equal text gives
		// equal output.
		assertEquals(ab1cde, box.getValue().getEncryptedPassword());
		delete.performClick();
		View shift = keyboard.findViewById(1027);
		// Shift on, then "E": the text is "ab1cdE", six characters with a different encrypted
		// value.
		shift.performClick();
		type(keyboard, "E");
		assertNotEquals(ab1cde, box.getValue().getEncryptedPassword());
		shift.performClick();
		// A second shift press shows the punctuation layer: all 32 printable ASCII symbols,
		// sorted.
		assertEquals("!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~", sortedKeys(keyboard));
		// A third press brings back the lower-case layer. "fgh" then makes "ab1cdEfgh", nine
		// characters.
		shift.performClick();
		type(keyboard, "fgh");
		assertEquals("-7", refusal(box)); // 9 characters, more than 8

		// The done key fires afterClickDown on the delegator and closes the popup.
		key(keyboard, "完成").performClick();
		assertTrue(done[0]);
		assertFalse(popup.isShowing());
		box.clearText();
		assertEquals("", box.getText().toString());
		assertEquals("-7", refusal(box)); // empty
		touch(box, MotionEvent.ACTION_DOWN, 5, 5);
		touch(box, MotionEvent.ACTION_UP, 5, 5);
		// Reopening after clearText starts a new password; it is not appended to the old text.
		type(keyboard, "qwerty"); // a new password, not added to the old one
		assertTrue(box.getValue().getEncryptedPassword().length() > 0);
	}

	@Test
	public void sipBoxNumberKeyboardOnFocus() throws Exception {
		// Keyboard type, random key and a six-digit pattern are all set before showing. Focus
		// alone opens the keyboard here, with no touch.
		SipBox box = new SipBox(activity);
		box.setKeyBoardType(SipBox.NUMBER_KEYBOARD);
		box.setRandomKey_S("MDEyMzQ1Njc4OWFiY2RlZmdoaWprbG1u");
		box.setPasswordRegularExpression("[0-9]{6}");
		show(box).requestFocus();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		View keyboard = popup.getContentView();
		// Exactly ten one-character keys and no letters, so only digits are offered.
		assertEquals(10, visibleKeys(keyboard).length());
		assertNull(key(keyboard, "a"));
		// "135790" is six digits, so it matches [0-9]{6}.
		type(keyboard, "135790");
		assertEquals("******", box.getText().toString());
		assertTrue(box.getValue().getEncryptedPassword().length() > 0);
	}

	@Test
	public void sendSmsAsksTheServerAndCountsDown() {
		// The attribute set is null, as when the widget is built in code.
		Send_SMS sms = show(new Send_SMS(activity, null));
		Button send = (Button) sms.findViewById(ViewIds.btu_send_sms);
		EditText input = (EditText) sms.findViewById(ViewIds.ed_send_sms);
		// Icons are sized for a 1080 px wide design; this screen is 320 px wide.
		assertEquals(15, send.getCompoundDrawables()[0].getBounds().width());
		assertEquals(16, input.getCompoundDrawables()[0].getBounds().width());

		String url = "http://127.0.0.1:" + server.getPort();
		// autoSignIn on the server returns the session token in the result's message.
		String token = new BocPayApi(url, app).autoSignIn("BOC0001", "").getMessage();
		sms.SetServerURL(url);
		sms.SetappCode("bocpay");
		sms.Settoken(token);
		// A three-second countdown; the later 0 leaves it at 3.
		sms.SetTime(3);
		sms.SetTime(0); // ignored
		// The button is disabled at once, before the server answers.
		send.performClick();
		assertFalse(send.isEnabled());
		// The toast appears only after the server answers and shows the masked phone number the
		// server returns.
		assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		assertEquals("验证码已发送至138****0001", ShadowToast.getTextOfLatestToast());
		// With a three-second countdown the label reaches "(1)" within three seconds, and the
		// button stays disabled while it counts.
		assertTrue(waitUntil(() -> send.getText().toString().equals(" 重发验证码(1)"), 3000));
		assertFalse(send.isEnabled());
		// When the count ends, the button is enabled again and its label goes back to the request
		// text.
		assertTrue(waitUntil(send::isEnabled, 2000));
		assertEquals(" 获取短信验证码", send.getText().toString());

		// Get_SMS_MG trims the surrounding spaces.
		input.setText(" 246810 ");
		assertEquals("246810", sms.Get_SMS_MG());
	}

	@Test
	public void flowRadioGroupWrapsItsChildrenIntoRows() {
		// Five options of 120x40 px. At 320 px a third option would need 360 px, so the rows are
		// options 0-1, 2-3 and 4, at tops 0, 40 and 80, and the group is 3 × 40 = 120 px high.
		FlowRadioGroup group = new FlowRadioGroup(activity);
		for (int i = 0; i < 5; i++) {
			RadioButton option = new RadioButton(activity);
			option.setWidth(120);
			option.setHeight(40);
			group.addView(option);
		}
		show(group); // 320 px wide: two in a row
		assertEquals(120, group.getChildAt(1).getLeft());
		assertEquals(0, group.getChildAt(1).getTop());
		assertEquals(0, group.getChildAt(2).getLeft());
		assertEquals(40, group.getChildAt(2).getTop());
		assertEquals(80, group.getChildAt(4).getTop());
		assertEquals(120, group.getHeight());
	}

	@Test
	public void clearEditTextShowsItsIconWithTextAndFocusAndClearsOnTapOfIt() {
		ClearEditText edit = show(new ClearEditText(activity));
		// Index 2 of the compound drawables is the right-hand one.
		assertNull(edit.getCompoundDrawables()[2]);
		edit.requestFocus();
		edit.setText("abc");
		assertTrue(edit.getCompoundDrawables()[2] != null);
		// A tap at x = 10 is far from the right-hand icon.
		touch(edit, MotionEvent.ACTION_DOWN, 10, 10);
		touch(edit, MotionEvent.ACTION_UP, 10, 10);
		assertEquals("abc", edit.getText().toString()); // a tap beside the icon keeps the text
		// Three pixels inside the right padding lands on the icon.
		float x = edit.getWidth() - edit.getPaddingRight() - 3;
		touch(edit, MotionEvent.ACTION_DOWN, x, 10);
		touch(edit, MotionEvent.ACTION_UP, x, 10);
		assertEquals("", edit.getText().toString());
		assertNull(edit.getCompoundDrawables()[2]);
		edit.setText("x");
		// Focusing another field takes focus away, so the icon goes even though the text "x"
		// remains.
		show(new EditText(activity)).requestFocus();
		assertNull(edit.getCompoundDrawables()[2]);
	}

	@Test
	public void cornerListViewPicksTheSelectorOfTheTouchedRow() {
		MyCornerListView list = show(new MyCornerListView(activity));
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "一", "二", "三" }));
		// The rows exist only after the adapter has been laid out.
		waitUntil(() -> list.getChildCount() == 3, 1000);
		// The selector expected for rows 0, 1 and 2: top row rounded at the top, middle row plain,
		// last row rounded at the bottom.
		int[] selectors = { R.drawable.app_list_corner_round_top, R.drawable.app_list_corner_shape,
				R.drawable.app_list_corner_round_bottom };
		for (int i = 0; i < 3; i++) {
			touch(list, MotionEvent.ACTION_DOWN, 10, list.getChildAt(i).getTop() + 5);
			touch(list, MotionEvent.ACTION_UP, 10, list.getChildAt(i).getTop() + 5);
			// getDrawable returns a new object each time, so the drawables are compared by their
			// constant state.
			assertEquals(activity.getDrawable(selectors[i]).getConstantState(), list.getSelector().getConstantState());
		}
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "一" }));
		waitUntil(() -> list.getChildCount() == 1, 1000);
		// A single row gets the fully rounded selector, and a down event alone already picks it.
		touch(list, MotionEvent.ACTION_DOWN, 10, 5);
		assertEquals(activity.getDrawable(R.drawable.app_list_corner_round).getConstantState(), list.getSelector().getConstantState());
	}

	@Test
	public void scrollListViewPullsHeaderAndContentAndSpringsBack() throws Exception {
		FrameLayout frame = new FrameLayout(activity);
		ImageView header = new ImageView(activity);
		frame.addView(header, new FrameLayout.LayoutParams(-1, 150));
		ScrollListView scroll = new ScrollListView(activity, null);
		View content = new View(activity);
		// 900 px of content is taller than the 320 px wide screen's view, so the content can
		// scroll.
		content.setMinimumHeight(900);
		scroll.addView(content);
		// As the layout inflater does once the view and its child are read from a layout file.
		java.lang.reflect.Method finished = View.class.getDeclaredMethod("onFinishInflate");
		finished.setAccessible(true);
		finished.invoke(scroll);
		scroll.setHeaderView(header);
		frame.addView(scroll);
		show(frame);
		// The first move at the same y as the down sets the starting point, and the second move
		// pulls 120 px.
		touch(scroll, MotionEvent.ACTION_DOWN, 10, 10);
		touch(scroll, MotionEvent.ACTION_MOVE, 10, 10);
		touch(scroll, MotionEvent.ACTION_MOVE, 10, 130);
		// 120 / 3 = 40 for the content and 120 / 6 = 20 for the header.
		assertEquals(40, content.getTop()); // a third of the pull
		assertEquals(20, header.getTop()); // a sixth
		// Release springs both back to 0.
		touch(scroll, MotionEvent.ACTION_UP, 10, 130);
		assertEquals(0, content.getTop());
		assertEquals(0, header.getTop());
		// A drag in the middle pulls nothing; the next pull at the top starts from its own first step.
		scroll.scrollTo(0, 100);
		touch(scroll, MotionEvent.ACTION_DOWN, 10, 10);
		touch(scroll, MotionEvent.ACTION_MOVE, 10, 10);
		touch(scroll, MotionEvent.ACTION_UP, 10, 10);
		scroll.scrollTo(0, 0);
		// A new 120 px pull from y = 200 gives 40 and 20 again, so the start point is this pull's
		// own first move, not a value left over from the earlier pull.
		touch(scroll, MotionEvent.ACTION_DOWN, 10, 200);
		touch(scroll, MotionEvent.ACTION_MOVE, 10, 200);
		touch(scroll, MotionEvent.ACTION_MOVE, 10, 320);
		assertEquals(40, content.getTop());
		assertEquals(20, header.getTop());
	}
}
