/*
 * Tests for the single-stock pages, each run on a freshly started app. The helpers chain together:
 * search clicks keys on the search keyboard, and openBySearch waits for the result row and clicks
 * it. openForCurrentStock hands the open page's currentStock to another tag, and openListing opens
 * a listing page by code type. The tests wait for the test server's values and read view texts, or
 * poll KlineView for bar positions with waitForBar. The trend test draws the chart onto a bitmap
 * itself so that its labels get filled.
 */
package com.wellebex.winner.application.hsactivity.quote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;
import com.wellebex.winner.application.hsactivity.quote.stock_detail.QuotationDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.stock_detail.StockDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.StockInfo2;
import com.wellebex.winner.start.AppDriver;
import com.wellebex.winner.util.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 个股页面：用户在标题栏的搜索键盘上输入代码，点选结果进入个股行情(1-6)，再由此打开综合屏、分时、K线，
 * 看到替身服务器的行情；不存在的代码搜不到，按它打开的页面显示 "--"。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockDetailJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	/** 标题栏的搜索键盘上逐个按键 */
	private void search(String... keys) throws InterruptedException {
		app.step("click search_button");
		for (String key : keys) {
			// Each key is clicked by its caption, so a multi-digit key such as "600" is a single
			// button.
			app.step("click " + key);
		}
	}

	/** 搜索代码，等结果列出该股(代码、名称)后点选它，打开个股行情 */
	private void openBySearch(String code, String name, String... keys) throws InterruptedException {
		search(keys);
		// Waits for the result row (code, then name) before clicking the name; clicking too early
		// would find no such view.
		app.waitFor(code + "\n" + name + "\n");
		app.step("click " + name);
	}

	/** 从当前个股页打开同一只股票的另一个页面(如底部菜单)，等它显示 texts */
	private void openForCurrentStock(String tag, String... texts) throws InterruptedException {
		Intent intent = new Intent();
		// The current page's stock object is passed on, so the new page shows the same stock.
		intent.putExtra("stock_key", ((AbstractStockActivity) app.current()).currentStock);
		Navigator.navigateWithIntent(app.current(), tag, intent);
		app.step("wait 0");
		app.waitFor(texts);
	}

	/** 打开文化产权挂牌品种(代码类型12803)的电子报价页 */
	private void openListing(String code) throws InterruptedException {
		StockInfo2 listing = new StockInfo2();
		listing.setCodeInfo(new CodeInfo(code, (short) 12803));
		// ActivityNavigator picks the page from the code type set on the StockInfo2.
		ActivityNavigator.openStockInfoPage(app.current(), listing);
		app.step("wait 0");
	}

	/** 让应用运行到K线图的第 index 根是 date 日的(替身服务器的K线应答到达)，至多15秒；返回该日所在的根 */
	private int waitForBar(KlineView chart, int date, int index) throws InterruptedException {
		// Polls at 250 ms for up to 15 s and returns the actual index (negative if the date is
		// absent), so the caller's assertion shows where the bar ended up.
		long end = System.currentTimeMillis() + 15000;
		while (chart.findIndexOfDate(date) != index && System.currentTimeMillis() < end) {
			app.step("wait 250");
		}
		return chart.findIndexOfDate(date);
	}

	@Test
	public void stockDetailOpensTheSearchedCodeWithItsQuote() throws Exception {
		// The keys "600", "0", "0", "0" type the code 600000.
		openBySearch("600000", "浦发银行", "600", "0", "0", "0");
		assertTrue(app.current() instanceof StockDetailActivity);
		app.waitFor("浦发银行", "10.28", "11.11", "9.09");
		assertEquals("浦发银行", app.text("title_text"));
		assertEquals("10.28", app.text("TV_price_current"));
		// 涨停、跌停价取自字段应答(按价格单位)
		assertEquals("11.11", app.text("TV_dailylimit_value"));
		assertEquals("9.09", app.text("TV_limitdown_value"));
		// 收益、市盈(按收益的季度折成全年)、换手(对流通股)取自股本收益数据
		app.waitFor("1.05", "7.34", "0.09%");
		// The three values are joined with spaces so that a single assertion reports all of them.
		assertEquals("1.05 7.34 0.09%", app.text("TV_shouyi_value") + " " + app.text("TV_earnings_atio_value") + " " + app.text("TV_huanshou_value"));
		// 港股主板的代码也搜得到，按它的行情类别打开，显示行情
		openBySearch("01398", "工商银行", "0", "1", "3", "9", "8");
		app.waitFor("4.250");
		assertEquals("4.250", app.text("TV_price_current"));
		// 不存在的代码：搜索键盘上没有结果可点(输入框下面紧接着键盘的按键)
		search("9", "9", "9", "9", "9", "9");
		String shown = app.shown();
		// With no result, the text after the typed code is the keyboard's own keys.
		assertTrue(shown, shown.contains("999999\n600\n1\n2\n3\n"));
	}

	/** 综合屏先显示个股页存下的快照(其价格取自个股页的行情应答)，再随综合屏自己的应答刷新 */
	@Test
	public void colligateShowsTheQuoteOfTheStockOpenedBefore() throws Exception {
		openBySearch("000001", "平安银行", "000", "0", "0", "1");
		openForCurrentStock("1-6-1", "12.16", "12.40");
		assertTrue(app.current() instanceof ColligateActivity);
		// This reads what is shown after the waitFor, which first confirms the price and the last
		// close.
		assertEquals("12.16", app.text("TV_price_current"));
		assertEquals("12.40", app.text("TV_last_close_value"));
	}

	/** 分时图画出后，价格、均价标签显示最后一分钟的价格 */
	@Test
	public void trendShowsTheLastMinutesPrice() throws Exception {
		openBySearch("600000", "浦发银行", "600", "0", "0", "0");
		openForCurrentStock("1-6-2", "10.28");
		assertTrue(app.current() instanceof FenshiActivity);
		View chart = app.find(app.current(), "fenshi_view");
		// 图随替身服务器的分时应答画出价格：画到标签有价或15秒为止
		long end = System.currentTimeMillis() + 15000;
		do {
			app.step("wait 250");
			chart.draw(new Canvas(Bitmap.createBitmap(Math.max(chart.getWidth(), 320), Math.max(chart.getHeight(), 200),
					Bitmap.Config.ARGB_8888)));
		} while (!app.text("quote_trend_label_price").equals("10.28") && System.currentTimeMillis() < end);
		assertEquals("10.28", app.text("quote_trend_label_price"));
		// Only the leading "10." of the average price is checked.
		assertTrue(app.text("quote_trend_label_average_price").startsWith("10."));
		// 成交量按手：25840000股为258400手
		assertTrue(app.text("TV_total_amount_value"), app.text("TV_total_amount_value").startsWith("258400.00"));
	}

	/** 分时页向左滑到K线页；K线周期：日K每个交易日一根，周K、月K按周、按月合并，以末日为日期；分钟K线按所选分钟数合并当日分时 */
	@Test
	public void klinePeriodSwitchShowsWeekMonthAndMinuteBars() throws Exception {
		openBySearch("000001", "平安银行", "000", "0", "0", "1");
		// 在分时页向左滑，到下一页K线
		openForCurrentStock("1-6-2");
		app.step("swipe screen");
		assertTrue(app.current() instanceof KlineActivity);
		KlineView chart = (KlineView) app.find(app.current(), "kline_view");
		// On the daily chart, the bar for 20261117 is at index 1.
		assertEquals(1, waitForBar(chart, 20261117, 1));
		app.step("click function_buttons:1");
		// On the weekly chart, the first bar is dated 20261120, the week's last day, so 20261117
		// is no longer a bar date.
		assertEquals(0, waitForBar(chart, 20261120, 0));
		assertTrue(chart.findIndexOfDate(20261117) < 0);
		app.step("click function_buttons:2");
		// On the monthly chart, November's bar is dated 20261130 and the current month's bar is
		// dated its latest day, 20261211.
		assertEquals(0, waitForBar(chart, 20261130, 0));
		assertEquals(1, chart.findIndexOfDate(20261211));
		// 分钟K线由当日分时合成：5分钟一根，首根 12.38 开、12.30 收，第三根收 12.16(前根 12.19)
		app.step("click 5分");
		// All 5-minute bars carry the day's date, so its first index is 0.
		assertEquals(0, waitForBar(chart, 20261211, 0));
		// First bar: (12.30 − 12.38) / 12.38 ≈ −0.65%, measured against its own open. Third bar:
		// (12.16 − 12.19) / 12.19 ≈ −0.25%, measured against the previous bar's close.
		assertEquals(-0.65, chart.getChangePercent(0), 0.01);
		assertEquals(-0.25, chart.getChangePercent(2), 0.01);
	}

	/** 文化产权挂牌品种(代码类型12803)的电子报价：最新价、押金比例、转让日期与价格、期满时间取自替身服务器 */
	@Test
	public void electronicQuoteShowsTheListingsTerms() throws Exception {
		openListing("CA0001");
		assertTrue(app.current() instanceof QuotationDetailActivity);
		app.waitFor("1280.00", "20.00%", "2026-12-01", "1200.00");
		assertEquals("1280.00", app.text("TV_new_price_value"));
		assertEquals("20.00%", app.text("TV_deposit_value"));
		assertEquals("2026-12-01", app.text("TV_hang_out_date_value"));
		assertEquals("1200.00", app.text("TV_hang_out_price_value"));
		// 不存在的代码：各项为0，没有倒计时
		openListing("CA9999");
		app.waitFor("0.00");
		assertEquals("0.00", app.text("TV_new_price_value"));
		// The unknown listing has no countdown, so its remaining-time view reads "--".
		assertEquals("--", app.text("TV_hang_out_remain_value"));
	}

	/** 电子报价的传牌剩余时间每秒倒数；打开别的页面再返回(暂停、恢复)后仍在倒数 */
	@Test
	public void electronicQuoteCountdownRunsOnAfterResume() throws Exception {
		openListing("CA0001");
		app.waitFor("1280.00");
		app.step("open 1-19");
		// Opening another page and coming back pauses and then resumes the listing page.
		app.step("back");
		assertTrue(app.current() instanceof QuotationDetailActivity);
		String remain = app.text("TV_hang_out_remain_value");
		// 2500 ms covers at least two one-second ticks, so the remaining time must have changed.
		app.step("wait 2500");
		assertNotEquals(remain, app.text("TV_hang_out_remain_value"));
	}
}
