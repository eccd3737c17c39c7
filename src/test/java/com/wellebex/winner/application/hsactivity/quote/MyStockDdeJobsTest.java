/*
 * Tests for the watchlist, its editor, the recent-history lists and the DDE lists, each run on a
 * freshly started app. The watchlist lives in the my_stocks setting as comma-separated
 * "number-code" entries in display order. Tests seed that setting through the settings manager,
 * act through AppDriver steps, and read it back to check content and order. Screen text is
 * compared as newline-joined view texts, so expected strings list a row's cells in order. The drag
 * helper sends a raw touch sequence to the editor's drag handle.
 */
package com.wellebex.winner.application.hsactivity.quote;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.dde.QuoteDDEListActivity;
import com.wellebex.winner.application.hsactivity.quote.hisstock.HistoryActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.volumeEye.VolumeEyeActivity;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 自选、编辑自选、最近浏览和DDE决策：从个股页加自选(含不存在的代码)，拖动排序存回 my_stocks，
 * 看过的个股列在最近浏览，DDE列表按自选和市场列出替身服务器的DDX。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyStockDdeJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	/** 个股页的"添加自选"把代码加在自选末尾；不存在的代码个股页显示"--"，自选行情不列，编辑自选列出、名称为"--" */
	@Test
	public void addingCodesFromTheStockPage() throws Exception {
		// The watchlist is seeded with one entry, so the added codes must be appended after it
		// rather than replace it.
		WinnerApplication.getInstance().getSettingsManager().setValue("my_stocks", "4352-1A0001");
		app.openStock("1-6", "600000", 4353);
		app.step("click bmenu_addordel");
		// openStock returns the shown price text; an unknown code still opens its page and yields
		// "--".
		assertEquals("--", app.openStock("1-6", "999999", 4353));
		app.step("click bmenu_addordel");
		// Both added codes follow the seeded entry in the order they were added, and the unknown
		// code is stored as well.
		assertEquals("4352-1A0001,4353-600000,4353-999999",
				WinnerApplication.getInstance().getSettingsManager().getValue("my_stocks"));
		app.step("open 1-7");
		String shown = app.waitFor("浦发银行\n600000\n10.28");
		// The quote list leaves out the unknown code, while the editor below lists it with "--" as
		// its name.
		assertTrue(shown, shown.contains("浦发银行\n600000\n10.28") && !shown.contains("999999"));
		app.step("open 1-7-1");
		shown = app.waitFor("浦发银行\n600000\n", "--\n999999\n");
		assertTrue(shown, shown.contains("浦发银行\n600000\n") && shown.contains("--\n999999\n"));
	}

	/** 编辑自选：按住一行的拖动把手拖到第一行，新顺序存回 my_stocks，再开仍是这个顺序 */
	@Test
	public void draggingARowReordersAndSavesMyStocks() throws Exception {
		// With three entries, dragging position 2 to position 0 should give the order third,
		// first, second.
		WinnerApplication.getInstance().getSettingsManager().setValue("my_stocks", "4353-600000,4609-000001,4609-000002");
		app.step("open 1-7-1");
		assertTrue(app.current() instanceof EditMyStockActivity);
		ListView list = (ListView) app.find(app.current(), "edit_mystock_list");
		drag(list, 2, 0);
		// The 1000 ms wait lets the drop and the save to my_stocks finish before the setting is
		// read.
		app.step("wait 1000");
		assertEquals("4609-000002,4353-600000,4609-000001",
				WinnerApplication.getInstance().getSettingsManager().getValue("my_stocks"));
		app.step("back");
		// Going back and reopening makes the editor reload from the saved setting, which checks
		// that the order persists.
		app.step("open 1-7-1");
		String shown = app.waitFor("000002", "600000", "000001");
		assertTrue(shown, shown.indexOf("000002") < shown.indexOf("600000") && shown.indexOf("600000") < shown.indexOf("000001"));
	}

	/** 从行位置 from 的拖动把手按下，移到行 to 上松手 */
	private static void drag(ListView list, int from, int to) {
		// ListView children hold only the visible rows, so adapter positions are turned into child
		// indexes by subtracting the first visible position. Both rows must be on screen, or
		// getChildAt returns null.
		View handle = list.getChildAt(from - list.getFirstVisiblePosition()).findViewById(R.id.dragId);
		Rect rect = new Rect();
		// getHitRect gives the handle's rect in its parent's coordinates;
		// offsetDescendantRectToMyCoords moves it into list coordinates, which dispatchTouchEvent
		// on the list expects.
		handle.getHitRect(rect);
		list.offsetDescendantRectToMyCoords((View) handle.getParent(), rect);
		View target = list.getChildAt(to - list.getFirstVisiblePosition());
		long t = SystemClock.uptimeMillis();
		// The sequence is: down at the handle's centre, move 50 ms later, up at 100 ms. The move
		// and up land 1 px below the target row's top, so the y is inside that row rather than on
		// its boundary with the row above.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, rect.centerX(), target.getTop() + 1, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, rect.centerX(), target.getTop() + 1, 0));
	}

	/** 看过的个股列在"最近"(1-12)和自选的"最近浏览"页签，带替身服务器的行情，没有未看过的自选 */
	@Test
	public void recentlyViewedListsTheStocksOpened() throws Exception {
		// Only this one stock is opened, so the recent list must not contain the watchlist's
		// default index entry.
		app.openStock("1-6", "600000", 4353);
		app.step("open 1-12");
		assertTrue(app.current() instanceof MyStockActivity);
		String shown = app.waitFor("浦发银行\n600000\n10.28");
		// The index row is a watchlist entry that was never opened; its absence shows the list is
		// the history and not the watchlist.
		assertTrue(shown, shown.contains("浦发银行\n600000\n10.28") && !shown.contains("上证指数"));
		app.step("open 1-7");
		app.step("click 自选行情");
		shown = app.waitFor("上证指数\n1A0001\n3015.80");
		assertTrue(shown, shown.contains("上证指数\n1A0001\n3015.80"));
		app.step("click 最近浏览");
		shown = app.waitFor("浦发银行\n600000\n10.28");
		assertTrue(shown, shown.contains("浦发银行\n600000\n10.28") && !shown.contains("上证指数"));
	}

	/** DDE决策：自选股页签列出自选的DDX和主力净流入(万)，"更多"的子市场和市场页签按当日DDX降序列出该市场 */
	@Test
	public void ddeListShowsTheDdxOfMyStocksAndOfAMarket() throws Exception {
		// Two watchlist entries, so the watchlist tab must show a row for each.
		WinnerApplication.getInstance().getSettingsManager().setValue("my_stocks", "4353-600000,4609-000001");
		app.step("open 1-23");
		assertTrue(app.current() instanceof QuoteDDEListActivity);
		String shown = app.waitFor("浦发银行\n600000\n0.35\n0.21\n-0.12\n476.82\n1.78%", "平安银行\n000001\n-0.42\n");
		assertTrue(shown, shown.contains("浦发银行\n600000\n0.35\n0.21\n-0.12\n476.82\n1.78%"));
		assertTrue(shown, shown.contains("平安银行\n000001\n-0.42\n"));
		// 更多：所选的子市场列出该市场的股票，不再是自选股
		app.step("click 更多");
		app.step("click 深证A股");
		shown = app.waitFor("万科A\n000002\n0.61\n");
		// The title starting with the chosen market's name, and the watchlist stock being gone,
		// show that the list changed its source.
		assertTrue(shown, shown.startsWith("深证A股-DDE决策") && shown.contains("万科A\n000002\n0.61\n") && !shown.contains("浦发银行"));
		app.step("click 沪深A股");
		shown = app.waitFor("海康威视");
		// 当日DDX降序：万科A 0.61、宁德时代(创业板) 0.52、浦发银行 0.35、海康威视(中小板) 0.28，平安银行 -0.42 在其后
		int vanke = shown.indexOf("万科A\n000002\n0.61\n"), ningde = shown.indexOf("宁德时代"), pufa = shown.indexOf("浦发银行"), hik = shown.indexOf("海康威视");
		int pingan = shown.indexOf("平安银行");
		// A value of pingan < 0 is also accepted, because that row may not be shown at all.
		assertTrue(shown, vanke >= 0 && vanke < ningde && ningde < pufa && pufa < hik && (pingan < 0 || pingan > hik));
	}

	/** 浏览历史：离开再回来，每只看过的个股仍只列一行；历史清空后回来，不列出整个上证A股 */
	@Test
	public void browseHistoryListsEachStockOnceOnReturning() throws Exception {
		app.openStock("1-6", "600000", 4353);
		// The history screen is started directly with an Intent, not by a navigation tag.
		app.current().startActivity(new Intent(app.current(), HistoryActivity.class));
		app.waitFor("浦发银行\n600000\n10.28");
		app.step("open 1-8");
		app.step("back");
		// Leaving and coming back reloads the history; the 3000 ms wait lets that reload complete,
		// so any duplicate row it produced would be visible.
		app.step("wait 3000");
		assertTrue(app.current() instanceof HistoryActivity);
		String shown = app.shown();
		// indexOf equals lastIndexOf only when the text occurs once; the waitFor above ensures it
		// occurs at least once.
		assertEquals(shown, shown.indexOf("浦发银行\n600000"), shown.lastIndexOf("浦发银行\n600000"));
		// After clearing, the empty history must not fall back to a full market list; one stock
		// from that market is used as the marker.
		WinnerApplication.getInstance().getSettingsManager().clearRecentStocks();
		app.step("open 1-8");
		app.step("back");
		app.step("wait 3000");
		shown = app.shown();
		assertTrue(shown, !shown.contains("工商银行"));
	}

	/** 量眼看盘：说明里写最近一次风险标记(替身服务器标在最近一根阴线20261209上)那天的日期 */
	@Test
	public void volumeEyeNamesTheDateOfTheLatestMark() throws Exception {
		// Started by Intent; the date is checked inside the description text, not in a separate
		// view.
		app.current().startActivity(new Intent(app.current(), VolumeEyeActivity.class));
		String shown = app.waitFor("交易日开始变盘");
		assertTrue(shown, shown.contains("大盘在20261209交易日开始变盘"));
	}

}
