/*
 * Tests for several quote screens, each run on a freshly started app. A screen is opened by
 * AppDriver step, by typed code through openStock, or by Navigator with an Intent. The tests then
 * wait for the test server's data and compare newline-joined cell texts or single view texts. Some
 * expected values come straight from the server's tables, so the fund test follows whatever rows
 * those tables hold. The edit test reads the my_stocks setting back after a delete.
 */
package com.wellebex.winner.application.hsactivity.quote;

import android.content.Intent;
import android.widget.ListView;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.quote.dde.StockDDEActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 行情画面：从启动页进入，按输入的代码打开个股的成交明细，看到替身服务器的行情。
 * 基金行情列出基金公司及其基金；编辑自选删除后存回 my_stocks。
 * 资金流(不存在的代码没有数)、外盘、板块、沪港通、股转和退市各显示替身服务器的数据。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteScreensJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	@Test
	public void tickShowsTheStandInsPriceForATypedCode() throws Exception {
		String price = app.openStock("1-6-4", "600000", 4353);
		// startsWith is used because the price text may be followed by more characters.
		assertTrue(price, price.startsWith("10.28"));
		assertTrue(app.current() instanceof ChengjiaomingxiActivity);
	}

	/** 资金流：订阅所输代码的资金流向推送(105)，总流入流出显示替身服务器推来的数(万)；不存在的代码没有数 */
	@Test
	public void moneyFlowShowsThePushedFlowsOfTypedCodes() throws Exception {
		app.openStock("1-23-1", "600000", 4353);
		assertTrue(app.current() instanceof StockDDEActivity);
		// The waitFor lets the pushed flow arrive before summary_in is read.
		app.waitFor("1.38万");
		assertEquals("1.38万", app.text("summary_in"));
		// For the unknown code the price is "--" and summary_in is empty, not zero.
		assertEquals("--", app.openStock("1-23-1", "999999", 4353));
		assertEquals("", app.text("summary_in"));
	}

	/** 外盘期货列出各合约的现价、涨跌幅(对昨结算)、持仓与结算 */
	@Test
	public void outerMarketsShowPricesSettlementAndOpenInterest() throws Exception {
		app.step("open 1-15");
		// The cells run: name, code, price, change percent, change, volume, open interest,
		// settlement.
		String shown = app.waitFor("原油\nCL\n72.86\n0.70%\n0.51\n18.20万\n315000\n72.80\n");
		assertTrue(shown, shown.contains("原油\nCL\n72.86\n0.70%\n0.51\n18.20万\n315000\n72.80\n"));
	}

	/** 板块行情按加权涨跌列出地域板块及其领涨、领跌股，点开一个板块列出其成分股；个股的关联板块 */
	@Test
	public void sectorsListBlocksAndABlocksStocks() throws Exception {
		app.step("open 1-10");
		String shown = app.waitFor("深圳板块\n1.34%\n万科A\n000002\n4.5%\n平安银行\n000001\n-1.9%", "上海板块");
		assertTrue(shown, shown.contains("深圳板块\n1.34%\n万科A\n000002\n4.5%\n平安银行\n000001\n-1.9%"));
		// Blocks are ordered by weighted change, so the first block must come before the second.
		assertTrue(shown, shown.indexOf("深圳板块") < shown.indexOf("上海板块"));
		app.step("click list:0");
		shown = app.waitFor("万科A\n000002\n8.88", "平安银行\n000001\n12.16");
		assertTrue(shown, shown.contains("万科A\n000002\n8.88"));
		assertTrue(shown, shown.contains("平安银行\n000001\n12.16"));
		// A stock from outside the opened block must not be listed, which shows the list was
		// filtered to its constituents.
		assertTrue(shown, !shown.contains("浦发银行"));
		// 个股关联板块：含该股的板块
		app.openStock("1-6-6", "600000", 4353);
		shown = app.waitFor("上海板块\n1.24%", "银行概念");
		assertTrue(shown, shown.contains("上海板块\n1.24%") && shown.contains("银行概念") && !shown.contains("深圳板块"));
	}

	/** 沪港通、股转市场、退市板块各列出其证券的行情 */
	@Test
	public void otherMarketListsShowTheirSecurities() throws Exception {
		app.step("open 1-36");
		String shown = app.waitFor("腾讯控股\n00700\n384.800");
		assertTrue(shown, shown.contains("腾讯控股\n00700\n384.800"));
		app.step("open 1-48");
		shown = app.waitFor("诺思兰德\n430047\n8.72");
		assertTrue(shown, shown.contains("诺思兰德\n430047\n8.72"));
		app.step("open 1-27");
		shown = app.waitFor("退市长油\n600087\n0.93\n-0.02\n-2.11%");
		assertTrue(shown, shown.contains("退市长油\n600087\n0.93\n-0.02\n-2.11%"));
	}

	@Test
	public void fundQuotesListTheCompanyAndItsFunds() throws Exception {
		app.step("open 1-17");
		// The expected company name is read from row 0 of the server's table, not hard-coded.
		app.waitFor(StandInServer.table("macs_fund_companies").rows().get(0).get("vc_company_name"));
		ListView companies = ((AbstractListActivity) app.current()).getCodes();
		assertTrue(companies.getAdapter().getCount() >= 1);
		Intent intent = new Intent();
		intent.putExtra("fund_company_tcode_key", "80000222");
		Navigator.navigateWithIntent(app.current(), "1-17-1", intent);
		// A zero wait lets already queued work, including the start of the new activity, run once.
		app.step("wait 0");
		// The fund rows are those whose company column matches the code passed in the Intent;
		// waiting for the first and last names means the whole list has arrived.
		List<Map<String, String>> funds = AppDriver.rows("company_funds", "vc_fund_company", "80000222");
		app.waitFor(funds.get(0).get("vc_fund_name"), funds.get(funds.size() - 1).get("vc_fund_name"));
		assertEquals(funds.size(),
				((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
	}

	@Test
	public void editMyStocksDeletesTheSelectedAndSavesTheRest() throws Exception {
		WinnerApplication.getInstance().getSettingsManager().setValue("my_stocks", "4353-600000");
		app.step("open 1-7-1");
		assertTrue(app.current() instanceof EditMyStockActivity);
		// Selecting all, deleting and confirming leaves my_stocks as an empty string, not null.
		app.step("click all_stock_check_box");
		app.step("click download_mystock_delete");
		app.step("dialog ok");
		assertEquals("", WinnerApplication.getInstance().getSettingsManager().getValue("my_stocks"));
	}
}
