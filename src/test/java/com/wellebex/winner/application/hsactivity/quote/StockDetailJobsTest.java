package com.wellebex.winner.application.hsactivity.quote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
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

	/** 标题栏的搜索键盘上逐个按键，返回结果列表 */
	private ListView search(String... keys) throws InterruptedException {
		app.step("click search_button");
		for (String key : keys) {
			find(app.current().getWindow().getDecorView(), Button.class, key).performClick();
			app.step("wait 300");
		}
		app.step("wait 1000");
		return find(app.current().getWindow().getDecorView(), ListView.class, null);
	}

	/** 搜索代码并点选第一条结果，打开个股行情 */
	private void openBySearch(String... keys) throws InterruptedException {
		ListView results = search(keys);
		results.getAdapter().getView(0, null, results).performClick();
		app.step("wait 1000");
	}

	/** 从当前个股页打开同一只股票的另一个页面(如底部菜单) */
	private void openForCurrentStock(String tag) throws InterruptedException {
		Intent intent = new Intent();
		intent.putExtra("stock_key", ((AbstractStockActivity) app.current()).currentStock);
		Navigator.navigateWithIntent(app.current(), tag, intent);
		app.step("wait 3000");
	}

	private String text(String id) {
		return ((TextView) app.find(app.current(), id)).getText().toString();
	}

	/** 第一个该类型的视图(文字为 text 的按键；text 为 null 时取没有id的，即键盘上的结果列表) */
	private static <T extends View> T find(View view, Class<T> type, String text) {
		if (type.isInstance(view) && (text == null ? view.getId() == View.NO_ID
				: text.equals(((TextView) view).getText().toString()))) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void stockDetailOpensTheSearchedCodeWithItsQuote() throws Exception {
		openBySearch("600", "0", "0", "0");
		assertTrue(app.current() instanceof StockDetailActivity);
		assertEquals("浦发银行", text("title_text"));
		assertEquals("10.28", text("TV_price_current"));
		// 涨停、跌停价取自字段应答(按价格单位)
		assertEquals("11.11", text("TV_dailylimit_value"));
		assertEquals("9.09", text("TV_limitdown_value"));
		openBySearch("000", "0", "0", "1");
		assertEquals("12.16", text("TV_price_current"));
		// 不存在的代码：搜索键盘上没有结果可点
		ListView results = search("9", "9", "9", "9", "9", "9");
		assertTrue(results.getAdapter() == null || results.getAdapter().getCount() == 0);
	}

	/** 综合屏先显示个股页存下的快照(其价格取自个股页的行情应答)，再随综合屏自己的应答刷新 */
	@Test
	public void colligateShowsTheQuoteOfTheStockOpenedBefore() throws Exception {
		openBySearch("000", "0", "0", "1");
		openForCurrentStock("1-6-1");
		assertTrue(app.current() instanceof ColligateActivity);
		assertEquals("12.16", text("TV_price_current"));
		assertEquals("12.40", text("TV_last_close_value"));
		openBySearch("600", "0", "0", "0");
		openForCurrentStock("1-6-1");
		assertEquals("10.28", text("TV_price_current"));
	}

	/** 分时图画出后，价格、均价标签显示最后一分钟的价格 */
	@Test
	public void trendShowsTheLastMinutesPrice() throws Exception {
		openBySearch("600", "0", "0", "0");
		openForCurrentStock("1-6-2");
		assertTrue(app.current() instanceof FenshiActivity);
		View chart = app.find(app.current(), "fenshi_view");
		chart.draw(new Canvas(Bitmap.createBitmap(Math.max(chart.getWidth(), 320), Math.max(chart.getHeight(), 200),
				Bitmap.Config.ARGB_8888)));
		assertEquals("10.28", text("quote_trend_label_price"));
		assertTrue(text("quote_trend_label_average_price").startsWith("10."));
	}

	/** K线周期：日K每个交易日一根，周K、月K按周、按月合并，以末日为日期 */
	@Test
	public void klinePeriodSwitchShowsWeekAndMonthBars() throws Exception {
		openBySearch("000", "0", "0", "1");
		openForCurrentStock("1-6-3");
		KlineView chart = (KlineView) app.find(app.current(), "kline_view");
		assertEquals(1, chart.findIndexOfDate(20261117));
		app.step("click function_buttons:1");
		assertEquals(0, chart.findIndexOfDate(20261120));
		assertTrue(chart.findIndexOfDate(20261117) < 0);
		app.step("click function_buttons:2");
		assertEquals(0, chart.findIndexOfDate(20261130));
		assertEquals(1, chart.findIndexOfDate(20261211));
	}

	/** 文化产权挂牌品种(代码类型12803)的电子报价：最新价、押金比例、转让日期与价格、期满时间取自替身服务器 */
	@Test
	public void electronicQuoteShowsTheListingsTerms() throws Exception {
		StockInfo2 listing = new StockInfo2();
		listing.setCodeInfo(new CodeInfo("CA0001", (short) 12803));
		ActivityNavigator.openStockInfoPage(app.current(), listing);
		app.step("wait 2000");
		assertTrue(app.current() instanceof QuotationDetailActivity);
		assertEquals("1280.00", text("TV_new_price_value"));
		assertEquals("20.00%", text("TV_deposit_value"));
		assertEquals("2026-12-01", text("TV_hang_out_date_value"));
		assertEquals("1200.00", text("TV_hang_out_price_value"));
		// 不存在的代码：各项为0，没有倒计时
		StockInfo2 unknown = new StockInfo2();
		unknown.setCodeInfo(new CodeInfo("CA9999", (short) 12803));
		ActivityNavigator.openStockInfoPage(app.current(), unknown);
		app.step("wait 2000");
		assertEquals("0.00", text("TV_new_price_value"));
		assertEquals("--", text("TV_hang_out_remain_value"));
	}
}
