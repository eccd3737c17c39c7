package com.wellebex.winner.util;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.base.WinnerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The site lists are measured against a listener on 127.0.0.1 and the answering site comes
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSpeedTesterTest {

	@Test
	public void answeringSiteIsPickedBeforeADeadOne() {
		StandInServer.start();
		WinnerApplication app = (WinnerApplication) RuntimeEnvironment.getApplication();
		// 一个无人监听的端口在前，替身服务器在后；另两个运营商列表为空
		app.getConfigManager().setValue("site_cm", "127.0.0.1:9811:9812:0:0:dead," + StandInServer.SITE + ":0:0:live");
		app.getConfigManager().setValue("site_ct", "");
		app.getConfigManager().setValue("site_un", "");

		String sites = SiteSpeedTester.getInstance().getFastestSites(0);

		// Both entries come back unchanged, only reordered: the live one first, the dead one after
		// it.
		assertEquals(StandInServer.SITE + ":0:0:live,127.0.0.1:9811:9812:0:0:dead", sites);
	}

	@Test
	public void noSiteGivesAnEmptyList() {
		WinnerApplication app = (WinnerApplication) RuntimeEnvironment.getApplication();
		app.getConfigManager().setValue("site_cm", "");
		app.getConfigManager().setValue("site_ct", "");
		app.getConfigManager().setValue("site_un", "");

		// With all three lists empty, the result is the empty string, not null.
		assertEquals("", SiteSpeedTester.getInstance().getFastestSites(2));
	}
}
