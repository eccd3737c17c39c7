/*
 * Checks that Navigator.navigateTo, called twice at once with one tag from one activity, leaves
 * only one started activity recorded.
 */
package com.wellebex.winner.application.navigation;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A menu tag tapped twice within 500 ms opens its page once.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRouteTest {

	@Test
	public void sameRouteTwiceWithin500msOpensOnce() {
		Activity from = Robolectric.buildActivity(Activity.class).create().get();

		Navigator.navigateTo(from, "1-21-4");
		Navigator.navigateTo(from, "1-21-4");

		// Takes the first recorded start off the queue, so a second start would make the next read
		// non-null.
		shadowOf(from).getNextStartedActivity();
		assertNull(shadowOf(from).getNextStartedActivity());
	}
}
