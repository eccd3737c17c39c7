package com.wellebex.winner.application.navigation;

import android.app.Activity;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.newstock.StockTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A menu tag is routed through MenuConfig to its page class.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRouteTest {

	@Test
	public void assetTagOpensTheTradePageOnItsTab() {
		Activity from = Robolectric.buildActivity(Activity.class).create().get();

		Navigator.navigateTo(from, "1-21-4-1");

		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(StockTabActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("1-21-4", started.getStringExtra("activity_id"));
		assertEquals(1, started.getIntExtra("index", -1));
	}

	@Test
	public void sameRouteTwiceWithin500msOpensOnce() {
		Activity from = Robolectric.buildActivity(Activity.class).create().get();

		Navigator.navigateTo(from, "1-21-4");
		Navigator.navigateTo(from, "1-21-4");

		shadowOf(from).getNextStartedActivity();
		assertNull(shadowOf(from).getNextStartedActivity());
	}
}
