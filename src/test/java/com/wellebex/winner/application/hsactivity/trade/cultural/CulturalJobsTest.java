package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.widget.ListView;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 文化产权：从启动页登录交易（替身服务器），买入，委托到达替身（0B0），页面列出持仓。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CulturalJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void buyReachesTheStandInAndHoldingsAreListed() throws Exception {
		app.step("open 1-21-42");
		assertTrue("on " + app.current(), app.current() instanceof CulturalBuyActivity);
		app.step("type code_et 800001");
		app.step("type price_et 12.00");
		app.step("type amount_et 200");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("market", "otc");
		match.put("stock_code", "800001");
		assertEquals(1, StandInServer.table("p14_entrusts").select(match).size());
		assertEquals("0B0", StandInServer.table("p14_entrusts").find(match).get("entrust_prop"));

		ListView holdings = (ListView) app.find(app.current(), "chicang_lie_biao");
		assertTrue("holdings listed", holdings.getAdapter() != null && holdings.getAdapter().getCount() >= 1);
	}
}
