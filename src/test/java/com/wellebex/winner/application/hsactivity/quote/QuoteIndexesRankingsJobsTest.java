/*
 * Tests for the quote guide, market indexes, rankings, futures and global indexes, each run on a
 * freshly started app. Most checks go through rowsInOrder. It repeatedly renders every adapter
 * position with rows, including rows never scrolled to, until the given fragments appear in that
 * order or 15 s pass. That one call serves both as the wait for server replies and as the order
 * check. The tests then switch tabs, menus or sort columns and check which rows appear or
 * disappear.
 */
package com.wellebex.winner.application.hsactivity.quote;

import android.app.Activity;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 行情导航、大盘指数、综合排名、期货和全球指数：从启动页进入，看到替身服务器的行情；
 * 点击表头按该列排序，标签页和“其他”菜单换市场，大盘指数滚动到未载入的行时载入下一页。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteIndexesRankingsJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	/** 行情导航的一项打开其画面 */
	@Test
	public void quoteGuideEntryOpensItsScreen() throws Exception {
		app.step("open 1-21-31");
		app.step("click 期货行情");
		// Compares exact classes, so an instance of a subclass would fail.
		assertEquals(FuturesPaiming.class, app.current().getClass());
	}

	/** 大盘指数列出配置的26个指数：先载入一页(21行)，滚动到未载入的行时载入其余 */
	@Test
	public void marketIndexesShowTheConfiguredIndexesAndLoadTheRestOnScrolling() throws Exception {
		app.step("open 1-8");
		String shown = rowsInOrder("上证指数\n1A0001\n3015.80\n15.80\n0.53%\n3000.00");
		assertTrue(shown, shown.contains("上证指数\n1A0001\n3015.80\n15.80\n0.53%\n3000.00"));
		assertTrue(shown, shown.contains("深证成指\n2A01\n9895.60"));
		AbstractSinglePageHListActivity indexes = (AbstractSinglePageHListActivity) app.current();
		// The adapter reports all 26 rows at once, while only the first page is filled: item 20
		// (the 21st row) is present and item 25 is null.
		assertEquals(26, indexes.adapter.getCount());
		assertTrue(indexes.adapter.getItem(20) != null);
		assertNull(indexes.adapter.getItem(25));
		// Selecting position 25 scrolls to an unloaded row, which should make the screen request
		// the rest; rowsInOrder then waits for that row's text.
		indexes.listView.setSelection(25);
		rowsInOrder("700成长");
		// 按涨幅升序，最后一行涨得最多
		assertEquals("700成长", ((QuoteMacsSortPacket) indexes.adapter.getItem(25)).getSortFieldDataToStr((byte) 1).trim());
	}

	/** 同时露出的几行未载入的行各有自己的“载入中”行(一个视图只能在列表里占一个位置) */
	@Test
	public void unloadedRowsShownTogetherEachGetTheirOwnLoadingRow() throws Exception {
		app.step("open 1-8");
		rowsInOrder("上证指数");
		AbstractSinglePageHListActivity indexes = (AbstractSinglePageHListActivity) app.current();
		assertNull(indexes.adapter.getItem(24));
		// Both positions are unloaded, and each getView call with a null convertView must return
		// its own view object.
		assertNotSame(indexes.adapter.getView(24, null, indexes.listView), indexes.adapter.getView(25, null, indexes.listView));
	}

	/** 综合排名按点击的列排序，再点一次反序；“其他”菜单换到上证指数 */
	@Test
	public void rankingsSortByTheClickedColumnAndSwitchMarkets() throws Exception {
		app.step("open 1-9");
		app.step("click 成交额");
		String shown = rowsInOrder("万科A", "平安银行", "工商银行", "浦发银行");
		int vanke = shown.indexOf("万科A"), pingan = shown.indexOf("平安银行"), icbc = shown.indexOf("工商银行"), pufa = shown.indexOf("浦发银行");
		// vanke >= 0 is needed because the other names are only compared relative to each other,
		// and a missing first name (-1) would pass them.
		assertTrue(shown, vanke >= 0 && vanke < pingan && pingan < icbc && icbc < pufa);
		// 沪深A股含创业板、中小板的股票；过21.47亿的成交额也按大小排
		assertTrue(shown, shown.contains("宁德时代\n300750") && shown.indexOf("宁德时代\n300750") < shown.indexOf("比亚迪\n002594"));
		// After the first click the header caption carries a down arrow. Clicking it reverses the
		// order and changes the caption to an up arrow, which is read through app.shown() because
		// the header is outside the list rows.
		app.step("click 成交额↓");
		shown = rowsInOrder("浦发银行", "工商银行", "平安银行", "万科A");
		assertTrue(shown, app.shown().contains("成交额↑") && shown.indexOf("浦发银行") < shown.indexOf("工商银行")
				&& shown.indexOf("平安银行") < shown.indexOf("万科A"));
		app.step("click 其他");
		app.step("click 上证指数");
		shown = rowsInOrder("上证指数\n1A0001\n3015.80");
		assertTrue(shown, shown.contains("上证指数\n1A0001\n3015.80") && !shown.contains("浦发银行"));
	}

	/** 期货：股指期货，交易所标签(上海)下所选品种的合约；日增为持仓减昨持仓 */
	@Test
	public void futuresTabsListAnExchangesContracts() throws Exception {
		app.step("open 1-13");
		String shown = rowsInOrder("沪深300期货\nIF0001\n3542.6\n20.6\n0.58%\n2300.00\n86300\n128400");
		assertTrue(shown, shown.contains("沪深300期货\nIF0001\n3542.6\n20.6\n0.58%\n2300.00\n86300\n128400"));
		app.step("click 上海");
		// The exchange tab is chosen first, then one of its product groups.
		app.step("click 上海金属");
		shown = rowsInOrder("沪铜2601\nCU2601\n68950");
		assertTrue(shown, shown.contains("沪铜2601\nCU2601\n68950") && !shown.contains("IF0001"));
	}

	/** 全球指数：亚洲、欧美两个标签，各列其指数 */
	@Test
	public void globalIndexesListEachRegionsIndexes() throws Exception {
		app.step("open 1-32");
		String shown = rowsInOrder("日经225\nN225\n33655.80\n0.61%\n205.60");
		assertTrue(shown, shown.contains("日经225\nN225\n33655.80\n0.61%\n205.60"));
		app.step("click 欧美");
		app.step("click 欧美指数");
		shown = rowsInOrder("道琼斯\nDJI\n37402.70\n0.26%");
		assertTrue(shown, shown.contains("道琼斯\nDJI\n37402.70\n0.26%") && !shown.contains("日经225"));
	}

	/**
	 * 让应用运行到行情表的行(含未滚动到的)依次列出 texts(替身服务器的应答到达、按它排好)，至多15秒；
	 * 返回这时各行的文字
	 */
	private String rowsInOrder(String... texts) throws InterruptedException {
		// The wall-clock deadline is 15 s; each loop lets the app run for 250 ms before the rows
		// are rendered again.
		long end = System.currentTimeMillis() + 15000;
		String shown = rows(app.current());
		while (!inOrder(shown, texts) && System.currentTimeMillis() < end) {
			app.step("wait 250");
			shown = rows(app.current());
		}
		// The last rendered text is returned even on timeout, so the caller's assertion message
		// shows what was on screen.
		return shown;
	}

	/**
	 * Each search starts where the previous fragment began. For example, with ("B", "C") on "ABC",
	 * the matches are at 1 and then 2, giving true. An empty fragment list is true.
	 */
	private static boolean inOrder(String shown, String[] texts) {
		int at = 0;
		for (String text : texts) {
			at = shown.indexOf(text, at);
			if (at < 0) {
				return false;
			}
		}
		return true;
	}

	/** 行情表的全部行(含未滚动到的)的文字 */
	private static String rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		StringBuilder sb = new StringBuilder();
		// Every position is rendered with a null convertView, so unloaded and off-screen rows are
		// included, at a cost that grows with the adapter count.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			sb.append(AppDriver.texts(list.getAdapter().getView(i, null, list)));
		}
		return sb.toString();
	}

}
