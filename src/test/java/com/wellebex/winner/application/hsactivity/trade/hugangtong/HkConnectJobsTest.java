package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.app.Activity;

import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 沪港通：从启动页登录交易（替身服务器），买入港股（页面显示其行情），委托在撤单页中列出；沪港通页显示
 * 港股资金（买入冻结资金），资金页按币种分页；投票申报到达替身。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HkConnectJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void buyReachesTheStandInAndIsListedForWithdrawal() throws Exception {
		app.entrust("1-21-39-1", "00700", "380.00", "100");
		assertTrue("on " + app.current(), app.current() instanceof HKStockBuyActivity);
		// The text of the whole dialog decor view is flattened into one string, so the security
		// name can be found no matter which view holds it.
		String summary = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(summary, summary.contains("证券名称：腾讯控股"));
		// 代码按沪港通的行情类别查到，五档与现价/昨收显示行情
		assertEquals("384.790", app.text("buy1_price_tv"));
		// 买一量、卖一量与二至五档一样按手
		assertEquals("30 60 20", app.text("buy1_amount_tv") + " " + app.text("buy2_amount_tv") + " " + app.text("sell1_amount_tv"));
		assertEquals("384.800 380.200", app.text("upper_price_tv") + " " + app.text("lowwer_price_tv"));
		app.step("dialog ok");
		List<Map<String, String>> entrusts = AppDriver.rows("market_entrusts", "market", "hk", "stock_code", "00700");
		assertEquals(1, entrusts.size());
		assertEquals("1", entrusts.get(0).get("entrust_bs"));

		app.step("open 1-21-39-3");
		HKWithdrawActivity withdraw = (HKWithdrawActivity) app.current();
		boolean listed = false;
		// Every row is scanned. If tradeQuery is null, listed stays false and the assertion fails.
		for (int i = 0; withdraw.tradeQuery != null && i < withdraw.tradeQuery.getRowCount(); i++) {
			withdraw.tradeQuery.setIndex(i);
			listed |= "00700".equals(withdraw.tradeQuery.getInfoByParam("stock_code"));
		}
		assertTrue("listed for withdrawal", listed);
	}

	@Test
	public void tabPageShowsHkMoneyAndFundsPageSplitsCurrencies() throws Exception {
		app.step("open 1-21-39");
		assertTrue("on " + app.current(), app.current() instanceof HKStockTabActivity);
		// 总资产是余额加持仓按行情价的市值；未成交的买入冻结资金
		assertEquals("535,160.000", app.text("money_total"));
		// Commas are removed so the frozen amount shown with thousands separators can be parsed as
		// a BigDecimal.
		BigDecimal frozen = new BigDecimal(app.text("money_hk_dongjie").replace(",", ""));
		app.entrust("1-21-39-1", "00005", "62", "400");
		// 可买按港股可用（余额 100000 减未成交买入）与行情的每手股数（00005 每手 400，一手 62 × 400 = 24800）整手计
		long lots = new BigDecimal("100000").subtract(frozen).divide(new BigDecimal("24800"), 0, RoundingMode.DOWN).longValue();
		assertEquals(lots * 400 + " 400", app.text("enableamouunt_tv") + " " + app.text("meishougushu"));
		app.step("dialog ok");
		app.step("open 1-21-39");
		// After the buy is confirmed, frozen funds grow by one lot of 24800, which is why the next
		// buy screen must offer one lot fewer.
		assertEquals(frozen.add(new BigDecimal("24800")), new BigDecimal(app.text("money_hk_dongjie").replace(",", "")));
		app.entrust("1-21-39-1", "00005", "62", "400");
		assertEquals(String.valueOf((lots - 1) * 400), app.text("enableamouunt_tv"));
		app.step("dialog cancel");

		app.step("open 1-21-39-8");
		HKFundsQueryActivity funds = (HKFundsQueryActivity) app.current();
		// The funds page must return exactly two rows in its query, one for each currency.
		assertEquals(2, funds.tradeQuery.getRowCount());
		assertTrue("currency shown", funds.getCodes().getAdapter() != null && funds.getCodes().getAdapter().getCount() > 0);
	}

	/** 沪港通页关闭时，其内嵌的六个标签页随之销毁 */
	@Test
	public void tabPagesGoWhenTheTabScreenCloses() throws Exception {
		app.step("open 1-21-39");
		HKStockTabActivity tabs = (HKStockTabActivity) app.current();
		// A reference to the embedded page registered under "A" is kept before the tab screen
		// finishes, so its state can still be checked afterwards.
		Activity position = tabs.activityManager.getActivity("A");
		tabs.finish();
		// The wait lets the paused looper run the destruction before isDestroyed is checked.
		app.step("wait 100");
		assertTrue(position.isDestroyed());
	}

	@Test
	public void voteDeclarationReachesTheStandIn() throws Exception {
		app.step("open 1-21-39-4");
		app.step("type trade_hk_zhengquan_code_et 00700");
		app.step("type trade_hk_announcement_id_et 1001");
		app.step("type trade_hk_motion_id_et 1");
		app.step("type trade_hk_pros_count_et 100");
		app.step("click declaration");
		app.step("dialog ok");
		// The declaration row is found by function_id 284 together with the stock code, and its
		// approve_amount must equal the typed count of 100.
		assertEquals("100", AppDriver.rows("hk_declarations", "function_id", "284", "stock_code", "00700").get(0).get("approve_amount"));
	}
}
