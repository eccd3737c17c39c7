/*
 * Drives the strait trading pages after OtherMarketsStart.startAndLogin, checking StandInServer's
 * strait_entrusts table and what the pages show. One test searches the statement page and reads
 * the HTML it hands its WebView. The other places an entrust and reopens the order page to see the
 * money now tied up. It then sells from the first listed position on the designated transfer page.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 海峡交易：从启动页登录交易（替身服务器），普通委托与指定转让页的持仓查询，查询对账单（替身以 LZO 压缩、Base64 编码后下发，页面解压显示）。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StraitJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void statementPackedByTheStandInIsUnpackedAndShown() throws Exception {
		app.step("open 1-21-28");
		assertTrue("on " + app.current(), app.current() instanceof StraitBillActivity);
		StraitBillActivity page = (StraitBillActivity) app.current();
		app.step("click search_btn");
		// Robolectric's WebView shadow records the last loadData call; its data must hold the
		// unpacked statement text, including the 101213.50 figure.
		String html = shadowOf(page.webView).getLastLoadData().data;
		assertTrue(html, html.contains("对账单") && html.contains("期末权益") && html.contains("101213.50"));
		assertTrue("confirm enabled", page.okButton.isEnabled());
	}

	@Test
	public void entrustReachesTheStandInAndDesignatedTransferListsPositions() throws Exception {
		app.step("open 1-21-26");
		assertTrue("on " + app.current(), app.current() instanceof StraitBuyActivity);
		app.step("type code_et TW0002");
		app.step("type price_et 56.00");
		app.step("type amount_et 5");
		app.step("click trade_submit");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("contract_code", "TW0002");
		match.put("entrust_amount", "5");
		// The row is matched on contract code and on entrust_amount stored as "5".
		assertEquals(1, StandInServer.table("strait_entrusts").select(match).size());
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("委托成功"));
		// 资金与最大可订减去未成交的买入（5 × 56.00）
		app.step("open 1-21-26");
		app.step("type code_et TW0002");
		app.step("type price_et 56.00");
		// 5 × 56.00 = 280 taken from 100000.00 leaves 99720.00, and 99720.00 / 56.00 = 1780.7
		// gives a maximum of 1780.
		assertEquals("99720.00 1780", app.text("keyong_et") + " " + app.text("max_can_et"));

		app.step("open 1-21-27");
		StraitZhiDingAcitvity transfer = (StraitZhiDingAcitvity) app.current();
		// The designated transfer page must have loaded at least two positions into tradeQuery.
		assertTrue("positions listed", transfer.tradeQuery != null && transfer.tradeQuery.getRowCount() >= 2);
		app.step("click trade_list:0");
		app.step("type price_et 120.50");
		app.step("type amount_et 5");
		app.step("click trade_submit");
		app.step("dialog ok");
		// The first position row is TW0001, so the sell at 120.50 must be recorded under that
		// code.
		assertEquals(1, AppDriver.rows("strait_entrusts", "contract_code", "TW0001", "futu_entrust_price", "120.50").size());
	}
}
