package com.brameza.bocpay;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

	@Test
	public void firstLaunchMovesFromWelcomeToGuide() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		GuideActivity guide = open(GuideActivity.class, 8000);
		assertTrue(guide.viewPager.getAdapter().getCount() == 4);
	}
}
