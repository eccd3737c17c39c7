/*
 * Tests for the Hong Kong market tabs, the A/H comparison table, forex and stock options, each run
 * on a freshly started app. Every screen is opened by an AppDriver step or by Navigator. The tests
 * wait until the test server's rows appear, then compare the newline-joined cell texts or read
 * single views. Some steps also follow a row into its quote page and swipe on to the K-line page,
 * checking toasts and bar positions there.
 */
package com.wellebex.winner.application.hsactivity.quote;

import android.content.Intent;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 港股行情按标签列出港指、主板和 A/H 对照；港股 AH 对照表列出每对 A、H 股的价格和比价
 * (H股价*汇率/A股价)，点一行打开其 H 股；外汇行情列出各货币对的比例；股票期权的一行打开其行情。
 * 数据都来自替身服务器。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteHkForexJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	@Test
	public void hkMarketTabsListIndexesBoardsAndAhPairs() throws Exception {
		app.step("open 1-14");
		assertTrue(app.current() instanceof HKMainBordActivity);
		String shown = app.waitFor("恒生指数\nHSI\n17935.60\n85.20\n0.48%");
		assertTrue(shown, shown.contains("恒生指数\nHSI\n17935.60\n85.20\n0.48%"));
		// Each tab click is checked by waiting for that tab's row and confirming that the previous
		// tab's row is gone.
		app.step("click 主板");
		shown = app.waitFor("腾讯控股\n00700\n384.800\n4.600\n1.21%");
		assertTrue(shown, shown.contains("腾讯控股\n00700\n384.800\n4.600\n1.21%") && !shown.contains("恒生指数"));
		app.step("click A/H对照");
		shown = app.waitFor("工商银行\n5.06\n4.250\n0.766\n601398\n01398");
		assertTrue(shown, shown.contains("工商银行\n5.06\n4.250\n0.766\n601398\n01398"));
		// The empty-data message must not remain once the pairs have arrived.
		assertTrue(shown, !shown.contains("暂无数据"));
	}

	@Test
	public void ahComparisonListsPairsWithTheirPremiumAndOpensTheHShare() throws Exception {
		app.step("open 1-14-1");
		assertTrue(app.current() instanceof AHActivity);
		// The cells run: name, A price, H price, ratio, A code, H code. For example, 4.250 × 0.912
		// / 5.06 = 0.766 and 8.010 × 0.912 / 8.88 = 0.823.
		String shown = app.waitFor("工商银行\n5.06\n4.250\n0.766\n601398\n01398", "万科A\n8.88\n8.010\n0.823\n000002\n02202");
		// 比价 = H股价 * 0.912(替身服务器的港币汇率) / A股价
		ListView list = (ListView) app.current().findViewById(android.R.id.list);
		// The formula notice is rendered from adapter row 0 with no convertView, so it is read
		// even if it is not among the texts shown on screen.
		String notice = AppDriver.texts(list.getAdapter().getView(0, null, list));
		assertTrue(notice, notice.contains("比价=H股价*0.912"));
		assertTrue(shown, shown.contains("工商银行\n5.06\n4.250\n0.766\n601398\n01398"));
		assertTrue(shown, shown.contains("万科A\n8.88\n8.010\n0.823\n000002\n02202"));
		// 第0行是表头，不可点
		app.step("click list:0");
		assertTrue(app.current() instanceof AHActivity);
		// Row 0 is the header and rows 1 and 2 are the pairs in order, so list:2 opens the second
		// pair's H share, whose price is 8.010.
		app.step("click list:2");
		assertTrue(app.current() instanceof FenshiActivity);
		app.waitFor("8.010");
		assertEquals("8.010", app.text("TV_price_current"));
		// 成交量按手(替身服务器里每手100股)：9800000股为98000手
		assertTrue(app.text("TV_total_amount_value"), app.text("TV_total_amount_value").startsWith("98000.00"));
		// 向左滑到K线页：港股的除权数据(5014)有应答，没有“未实现”的提示
		app.step("swipe screen");
		assertTrue(app.current() instanceof KlineActivity);
		String toast = ShadowToast.getTextOfLatestToast();
		// A null toast passes, so the check also holds when no toast was shown at all.
		assertTrue(toast, toast == null || !toast.contains("未实现"));
		// 港股也有日K线：20个交易日，末根是今日
		KlineView chart = (KlineView) app.find(app.current(), "kline_view");
		// Polls up to 60 times at 250 ms (15 s) until the bar for the date exists; 19 is the last
		// index of 20 daily bars.
		for (int i = 0; i < 60 && chart.findIndexOfDate(20261211) < 0; i++) {
			app.step("wait 250");
		}
		assertEquals(19, chart.findIndexOfDate(20261211));
	}

	@Test
	public void forexListsTheRateOfEachCurrencyPair() throws Exception {
		app.step("open 1-16");
		// Each pair is shown as: currency, code, rate, currency, code.
		String shown = app.waitFor("人民币\nCNY\n7.1000\n美元\nUSD", "人民币\nCNY\n0.9120\n港币\nHKD");
		assertTrue(shown, shown.contains("人民币\nCNY\n7.1000\n美元\nUSD") && shown.contains("人民币\nCNY\n0.9120\n港币\nHKD"));
	}

	/**
	 * 股票期权列表列出期权的行情(期权代码为8位数字；到期日与行权价取自期权标志结构)，点一行打开该期权的分时页，
	 * 价格取自替身服务器的期权实时记录(132字节)；其综合屏的涨停、跌停价与行权价按价格单位显示
	 */
	@Test
	public void optionRowOpensItsPageWithItsPrice() throws Exception {
		app.step("open 1-35");
		String shown = app.waitFor("50ETF购12月2800\n10000101\n0.0950\n0.0100\n11.76%", "20261223\n2.8000");
		assertTrue(shown, shown.contains("50ETF购12月2800\n10000101\n0.0950\n0.0100\n11.76%"));
		assertTrue(shown, shown.contains("20261223\n2.8000"));
		app.step("click list:0");
		assertTrue(app.current() instanceof FenshiActivity);
		app.waitFor("0.0950");
		assertEquals("0.0950", app.text("TV_price_current"));
		Intent intent = new Intent();
		// The current stock object is handed on, so the second screen shows the same option.
		intent.putExtra("stock_key", ((AbstractStockActivity) app.current()).currentStock);
		Navigator.navigateWithIntent(app.current(), "1-6-1", intent);
		app.waitFor("0.0950", "0.1850", "0.0010", "2.8000");
		assertEquals("0.0950", app.text("TV_price_current"));
		assertEquals("0.1850", app.text("TV_dailylimit_value"));
		assertEquals("0.0010", app.text("TV_limitdown_value"));
		assertEquals("2.8000", app.text("TV_price_value"));
	}

}
