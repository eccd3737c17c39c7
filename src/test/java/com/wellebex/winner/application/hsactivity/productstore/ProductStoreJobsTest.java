/*
 * Robolectric tests, run with the main looper paused, that drive the app through AppDriver and
 * check the product store screens against the test server's data. Each test gets a freshly started
 * app. It reaches a screen either by an AppDriver step or by Navigator with an Intent carrying
 * string extras. It then reads adapter counts, view texts or the latest toast. The open helper
 * builds and sends such an Intent, and the first helper finds a view of a given class in a view
 * tree.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.productstore.view.CalendarListView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinanceListItemView;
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
 * 理财产品（1-50 产品商城、1-50_1 详情、1-50_2 与 1-50_3 产品列表）从启动页打开，显示替身服务器的产品。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductStoreJobsTest {
	/**
	 * Reassigned before every test, so no activity or driver state carries over from one test to
	 * the next.
	 */
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	/**
	 * Opens the screen for a navigation tag from the current activity with one string extra, then
	 * lets the app run for 100 ms.
	 */
	private void open(String tag, String key, String value) throws InterruptedException {
		Intent intent = new Intent();
		intent.putExtra(key, value);
		Navigator.navigateWithIntent(app.current(), tag, intent);
		// With the looper paused, the new activity only starts while a step runs, so callers can
		// cast app.current() only after this wait.
		app.step("wait 100");
	}

	/**
	 * Depth-first search in child order that returns the view itself if it matches, otherwise the
	 * first match among its descendants. A ViewGroup that matches is returned before its children
	 * are checked.
	 */
	private static <T extends View> T first(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = first(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		// A null result makes callers such as storeShowsTheProductCalendar fail with a
		// NullPointerException instead of an assertion message.
		return null;
	}

	@Test
	public void storeShowsTheProductCalendar() throws Exception {
		app.step("open 1-50");
		assertTrue("on " + app.current(), app.current() instanceof ProductStoreActivity);
		// The calendar is located by its class under the window's decor view, so the test does not
		// depend on a view id.
		CalendarListView calendar = first(app.current().getWindow().getDecorView(), CalendarListView.class);
		assertEquals(5, calendar.listView.getAdapter().getCount());
	}

	/** 理财页关闭时，点资讯时内嵌的资讯页随之销毁 */
	@Test
	public void infoPageGoesWhenTheStoreCloses() throws Exception {
		app.step("open 1-50");
		app.step("click 远山资讯");
		// The embedded info page's activity is taken from the context of its "list" view, so it
		// can still be checked after the store has gone.
		Activity info = (Activity) app.find(app.current(), "list").getContext();
		// Finishing the store and then waiting lets the destruction of the store, and of the page
		// it hosts, run before isDestroyed is read.
		app.current().finish();
		app.step("wait 100");
		assertTrue(info.isDestroyed());
	}

	@Test
	public void fundListShowsTheFirstTypeAndReportsAnEmptyType() throws Exception {
		// The list type is passed as a string, not as an int extra.
		open("1-50_2", "product_more_list_type", "3");
		InvestMoreListViewActivity more = (InvestMoreListViewActivity) app.current();
		assertEquals(1, more.fundListView.listView.getAdapter().getCount());

		// 债券型没有产品
		TextView tab = new TextView(more);
		// A tab click is simulated by passing a TextView that carries only the tab's caption to
		// the adapter, so the type is picked by its text.
		tab.setText("债券型");
		more.getAdapter().accept(tab);
		app.step("wait 200");
		assertEquals("无展示内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void multiFinanceListsShowServicesAndInsurance() throws Exception {
		open("1-50_3", "product_more_list_type", "5");
		// Each open creates a new activity, so each reference is read right after its own open,
		// before the next open replaces app.current().
		MultiFinanMoreListViewActivity services = (MultiFinanMoreListViewActivity) app.current();
		assertEquals(2, services.serviceListView.listView.getAdapter().getCount());

		open("1-50_3", "product_more_list_type", "6");
		MultiFinanMoreListViewActivity insurance = (MultiFinanMoreListViewActivity) app.current();
		assertEquals(1, insurance.insuranceListView.listView.getAdapter().getCount());
	}

	@Test
	public void fundDetailNamesItsFundType() throws Exception {
		app.step("open 1-50");
		app.step("click list:1");
		assertEquals("股票型", app.text("fund_type"));
	}

	@Test
	public void detailShowsTheProductAndOffersItsPurchase() throws Exception {
		// The trade login comes first and its dialog is dismissed, so that the detail screen opens
		// in a logged-in state.
		app.tradeLogin("111111");
		app.step("dialog ok");
		Intent intent = new Intent();
		intent.putExtra("product_detail_type", "2");
		intent.putExtra("product_code", "Z00001");
		intent.putExtra("product_name", "季季盈资管1号");
		Navigator.navigateWithIntent(app.current(), "1-50_1", intent);
		app.step("wait 100");
		DetailActivity detail = (DetailActivity) app.current();
		assertEquals("中低风险", ((TextView) detail.findViewById(R.id.risk_level)).getText().toString());
		// 净值型：单位净值/累计净值取产品的净值字段
		assertEquals("1.0120", ((TextView) detail.findViewById(R.id.rate)).getText().toString());
		assertEquals("1.0560", ((TextView) detail.findViewById(R.id.ten_thousand_earnings)).getText().toString());
		Button buy = (Button) detail.findViewById(R.id.submit);
		assertEquals("申购", buy.getText().toString());
		assertTrue(buy.isEnabled());
		// 申购进基金申购页，填上该产品
		app.step("click submit");
		assertEquals("基金申购", app.text("title_text"));
		app.waitFor("季季盈资管1号");
		assertEquals("季季盈资管1号", app.text("fund_name"));
	}

	/** 银行理财列表点开一只产品：详情写出它的风险等级 */
	@Test
	public void bankFinanceDetailNamesItsRiskLevel() throws Exception {
		open("1-50_3", "product_more_list_type", "4");
		app.step("click list:0");
		app.waitFor("银行理财稳利1号");
		assertEquals("中低风险", app.text("msg_1"));
	}

	/** 保险理财的行(无收益模式)复用净值型行留下的条目时，标题换回本行的 */
	@Test
	public void insuranceRowInARecycledNavRowShowsItsOwnCaptions() throws Exception {
		open("1-50_3", "product_more_list_type", "6");
		MultiFinanMoreListViewActivity insurance = (MultiFinanMoreListViewActivity) app.current();
		// A new row preset with a net-value caption acts as a recycled convertView, and getView
		// for position 0 must overwrite that caption with this row's own.
		FinanceListItemView row = new FinanceListItemView(insurance);
		row.setShowName1("单位净值");
		insurance.insuranceListView.listView.getAdapter().getView(0, row, insurance.insuranceListView.listView);
		assertEquals("预期收益", ((TextView) row.findViewById(R.id.show_name1)).getText().toString());
	}

	/** 详情 (1-50_1) 不带产品类型时也能打开 */
	@Test
	public void detailWithoutAProductTypeOpens() throws Exception {
		// Opened by tag with no extras at all, so the detail screen receives no product type or
		// code.
		app.step("open 1-50_1");
		assertTrue("on " + app.current(), app.current() instanceof DetailActivity);
	}
}
