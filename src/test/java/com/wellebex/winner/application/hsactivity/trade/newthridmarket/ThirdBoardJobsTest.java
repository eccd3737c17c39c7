package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.widget.TextView;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 三板交易：从启动页登录交易（替身服务器），三板菜单带标题，定价买入，委托在委托查询中列出，撤单撤点选的一笔。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdBoardJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void fixedPriceBuyShowsInEntrustQueryAndCanBeWithdrawn() throws Exception {
		app.step("open 1-21-8");
		assertEquals("三板交易", ((TextView) app.find(app.current(), "title_text")).getText().toString());
		app.step("open 1-21-8-3");
		assertTrue("on " + app.current(), app.current() instanceof NewthridmarketFixPriceBuyActivity);
		app.step("type code_et 430003");
		app.step("type price_et 6.20");
		app.step("type amount_et 1000");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("market", "third");
		match.put("stock_code", "430003");
		assertEquals(1, StandInServer.table("market_entrusts").select(match).size());
		// find returns the single row counted by the select above, and that row's entrust_no must
		// appear in the success dialog.
		Map<String, String> entrust = StandInServer.table("market_entrusts").find(match);
		String shown = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(shown, shown.contains("委托号：" + entrust.get("entrust_no")));
		assertEquals("1", entrust.get("entrust_bs"));
		assertEquals("9000000001", entrust.get("stock_account"));

		app.step("open 1-21-8-7");
		NewthridmarketWeiTuoChaXunActivity query = (NewthridmarketWeiTuoChaXunActivity) app.current();
		assertTrue("entrusts listed", query.tradeQuery != null && query.tradeQuery.getRowCount() >= 2);

		// the stand-in's earlier 430002 order, listed above the new one, is withdrawn; the new one stays
		app.step("open 1-21-8-9");
		NewthridmarketWeiTuoCheDanActivity withdraw = (NewthridmarketWeiTuoCheDanActivity) app.current();
		int row = row(withdraw, "430002");
		// The earlier order must sit above the new one, which shows the row index really picks
		// 430002 and not the new 430003.
		assertTrue("listed for withdrawal", row >= 0 && row < row(withdraw, "430003"));
		app.step("click list:" + row + "/cancelBtn");
		app.step("dialog ok");
		// The clicked row's status must become 6 while the new order keeps status 2, which proves
		// only the chosen row was cancelled.
		assertEquals("6", AppDriver.rows("market_entrusts", "market", "third", "stock_code", "430002").get(0).get("entrust_status"));
		assertEquals("2", StandInServer.table("market_entrusts").find(match).get("entrust_status"));

		app.step("open 1-21-8-9");
		// Reopening the page reloads the list, and row returns -1 when no row carries 430002.
		assertEquals("withdrawn no longer listed", -1, row((NewthridmarketWeiTuoCheDanActivity) app.current(), "430002"));
	}

	/**
	 * Returns the first index whose stock_code equals code, or -1 if none does. setIndex moves the
	 * query's shared cursor, and a null tradeQuery would throw here instead of returning -1.
	 */
	private static int row(NewthridmarketWeiTuoCheDanActivity withdraw, String code) {
		for (int i = 0; i < withdraw.tradeQuery.getRowCount(); i++) {
			withdraw.tradeQuery.setIndex(i);
			if (code.equals(withdraw.tradeQuery.getInfoByParam("stock_code"))) {
				return i;
			}
		}
		return -1;
	}

	/** 协议互报成交买入：价格框只键入小数点时按价格的减、加，价格不变，页面不崩溃 */
	@Test
	public void priceStepLeavesALoneDecimalPoint() throws Exception {
		app.step("open 1-21-30-12");
		// A lone point gives the step buttons no number to parse. The field must still read "."
		// after both clicks.
		app.step("type price_et .");
		app.step("click price_reduce_bt");
		app.step("click price_add_bt");
		assertEquals(".", app.text("price_et"));
	}
}
