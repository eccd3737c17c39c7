/*
 * Drives the info screens through AppDriver. Each test starts the registered app, opens a screen
 * by menu tag, by Navigator with an Intent, or by an ActivityNavigator call, then waits a step and
 * checks the current activity, list counts, texts and toasts. Data comes from StandInServer, and
 * two tests edit its info table first, one of them putting the row back in finally. The looper
 * runs in paused mode, so tests wait a step after each action before asserting.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.hybird.HybridBrowserActivity;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.HomeInfoListView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.start.AppDriver;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 资讯各页（1-18 首页、1-18-1 栏目、1-18-3 标题、1-18-2 详情、1-44 实时、1-92 个股、1-6-5 F10、混合页）
 * 从启动页打开，显示替身服务器的数据。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InfoJobsTest {
	/**
	 * A fresh app for each test, started in startApp.
	 */
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	/**
	 * Looks up the current activity's list on every call, because the screen changes between
	 * steps.
	 */
	private ListView list() {
		return (ListView) app.current().findViewById(R.id.list);
	}

	/**
	 * Navigates from the current screen by tag with the given extras, then runs a wait step so the
	 * new screen is current before any assertion.
	 */
	private void open(String tag, Intent intent) throws InterruptedException {
		Navigator.navigateWithIntent(app.current(), tag, intent);
		app.step("wait 100");
	}

	/**
	 * Item with code info and name only, and no price.
	 */
	private QuoteItem stock() {
		QuoteItem item = new QuoteItem();
		item.setCodeInfo(new CodeInfo("600000", 4353));
		item.setName("浦发银行");
		return item;
	}

	@Test
	public void homeShowsTheColumnsAndTheFirstColumnsSubColumns() throws Exception {
		app.step("open 1-18");
		assertTrue("on " + app.current(), app.current() instanceof InfoServiceMainActivity);
		// Row 0 of the home list is the first column's node.
		InfoNode first = (InfoNode) list().getAdapter().getItem(0);
		assertEquals("财经要闻", first.getTitle());

		// 子栏目的标题列表 (1-18-3)
		app.step("click list:0");
		assertTrue("on " + app.current(), app.current() instanceof InfoSerialsActivity);
		assertEquals(2, list().getAdapter().getCount());
		// 一页就是全部：翻到底只提示
		((InfoSerialsActivity) app.current()).onBottomReached();
		app.step("wait 100");
		assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
		// 点标题打开其内容
		app.step("click list:0");
		assertTrue("on " + app.current(), app.current() instanceof DisplayContent);
	}

	@Test
	public void columnListShowsTheSitesColumns() throws Exception {
		Intent intent = new Intent();
		// The list is asked for site HA's columns, and two are expected.
		intent.putExtra("info_site", "HA");
		intent.putExtra("activity_title_key", "资讯栏目");
		open("1-18-1", intent);
		assertTrue("on " + app.current(), app.current() instanceof InfoServiceListActivity);
		assertEquals(2, list().getAdapter().getCount());
	}

	@Test
	public void titleListOfAnEmptyColumnSaysSo() throws Exception {
		Intent intent = new Intent();
		// Column 999 has no entries, so the title text turns into the empty message.
		intent.putExtra("info_service", "999");
		intent.putExtra("activity_title_key", "空栏目");
		open("1-18-3", intent);
		assertEquals("无资讯栏目！", ((InfoSerialsActivity) app.current()).titleText.getText().toString());
		// Either no adapter or an empty one counts as an empty list.
		assertTrue(list().getAdapter() == null || list().getAdapter().getCount() == 0);
	}

	@Test
	public void contentShowsTheBodyAndTheAttachment() throws Exception {
		// Opens the detail screen directly with no list in between, so body and attachment must
		// come from the server's answer.
		ActivityNavigator.openInfoDetail(app.current(), "摘要", "央行开展公开市场操作", "20261213", "5001", "5001", "1");
		app.step("wait 100");
		DisplayContent content = (DisplayContent) app.current();
		assertEquals("央行开展公开市场操作", ((TextView) content.findViewById(R.id.contentTitle)).getText().toString());
		assertTrue(content.bodyView.getText().toString().startsWith("央行今日开展逆回购操作"));
		// The attachment row must be visible, and its file name is read from attachmentQuery.
		assertEquals(View.VISIBLE, content.findViewById(R.id.atattch_layout).getVisibility());
		assertEquals("公开市场操作说明.pdf", content.attachmentQuery.getRealFileName());
	}

	@Test
	public void realtimeInfoListsBothMarketsItems() throws Exception {
		app.step("open 1-44");
		assertTrue("on " + app.current(), app.current() instanceof InfoRealtimeActivity);
		// Three rows in all, taken from both markets' items.
		assertEquals(3, list().getAdapter().getCount());
	}

	@Test
	public void stockInfoAndF10ShowTheStocksItems() throws Exception {
		// Opens the stock's news first, then F10 from the news screen.
		ActivityNavigator.openInfoMore(app.current(), stock());
		app.step("wait 100");
		ListView news = (ListView) app.current().findViewById(R.id.quote_colligate_stock_information_view);
		assertTrue(news.getAdapter().getCount() >= 2);
		// Row 1 is built through getView so its date cell is read as it is shown.
		View row = news.getAdapter().getView(1, null, news);
		assertEquals("15:30:00", ((TextView) row.findViewById(R.id.message_date)).getText().toString());

		ActivityNavigator.openF10Quote(app.current(), stock());
		app.step("wait 100");
		NewF10QuoteActivity f10 = (NewF10QuoteActivity) app.current();
		// directoryView.items is read directly: two directory entries, and the content view holds
		// the company text.
		assertEquals(2, f10.directoryView.items.size());
		assertEquals("上海浦东发展银行股份有限公司，主营商业银行业务。", f10.contentView.getText().toString());
	}

	@Test
	public void hybridPageOpensWithItsMenuTitle() throws Exception {
		app.step("open 1-24");
		InfoHybridActivity page = (InfoHybridActivity) app.current();
		assertEquals("操盘", page.getTitleText().toString());
		// Opening the asset confirms the page file exists, because AssetManager.open throws when
		// it does not.
		page.getAssets().open("www/pazq/ANDROID/caopan/index.html").close();
		// 页面里 hspage://ref 的链接在浏览器页打开所给的地址
		WebView web = (WebView) page.findViewById(R.id.gapview);
		// Calls the WebView client directly, as a tap on such a link in the page would.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hspage://ref?url=localhost:///index.html");
		app.step("wait 100");
		assertTrue("on " + app.current(), app.current() instanceof HybridBrowserActivity);
		// The given localhost address ends up loaded as index.html under the asset www folder.
		assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) app.find(app.current(), "gapview")).getLastLoadedUrl());
	}

	/** 泉友会 (1-52)：理财先列银行的基金公司 (MACS 303 下载的 shBankFund.xml)；资讯混合页打开站点配置的资讯地址 (web_url_info) */
	@Test
	public void quanYouHuiInfoOpensTheConfiguredPage() throws Exception {
		app.step("open 1-52");
		// The first fund company of the list, read by view id.
		assertEquals("上银基金管理有限公司", app.text("fundcompanynameTv"));
		app.step("click 泉友会资讯");
		assertEquals("file:///android_asset/www/fzzq/ANDROID/info/index.html", shadowOf((WebView) app.find(app.current(), "gapview")).getLastLoadedUrl());
	}

	/** 泉友会关闭时，其内嵌的基金页随之销毁 */
	@Test
	public void quanYouHuiFundPageGoesWhenTheScreenCloses() throws Exception {
		app.step("open 1-52");
		// The fund list's context is the embedded page's activity, captured before the screen
		// closes.
		Activity funds = (Activity) app.find(app.current(), "list").getContext();
		app.current().finish();
		app.step("wait 100");
		// isDestroyed shows the embedded activity went away with its host.
		assertTrue(funds.isDestroyed());
	}

	/** 泉友会一只基金点申购：未登录交易时先开交易登录，登录后开申购页，带着点的那只基金 */
	@Test
	public void quanYouHuiFundSubscriptionLogsInFirstThenNamesTheFund() throws Exception {
		app.step("open 1-52");
		app.step("click list:1");
		app.step("click list:0/order");
		// 选申购前页面的行重画 (如启动命令每步之后打印页面)
		app.show();
		app.step("click 申购");
		assertEquals("交易登录", app.text("title_text"));
		app.step("type accountedit 10000001");
		app.step("type password 111111");
		app.step("type safety_password @captcha_view");
		app.step("click login_btn");
		app.step("dialog ok");
		assertEquals("基金申购", app.text("title_text"));
		assertEquals("000001", app.text("fund_code"));
		assertEquals("华夏成长", app.text("fund_name"));
	}

	/** 首页资讯：今天发的一条标“新” */
	@Test
	public void homeNewsMarksAnItemSentTodayNew() throws Exception {
		// Sets item 5004's send date to today so the list marks it, and finally puts the usual
		// date back for other tests.
		StandInServer.table("info").update(java.util.Collections.singletonMap("l_serial_no", "5004"),
				java.util.Collections.singletonMap("l_send_date", StringUtils.getCurrentDate()));
		try {
			app.step("click 众家论市");
			// waitFor returns the shown text once the title appears, and the new-mark line must
			// come right before the title.
			String shown = app.waitFor("多家机构看好年末市场行情");
			assertTrue(shown, shown.contains("新\n多家机构看好年末市场行情\n"));
		} finally {
			StandInServer.table("info").update(java.util.Collections.singletonMap("l_serial_no", "5004"),
					java.util.Collections.singletonMap("l_send_date", "20261213"));
		}
	}

	/** 栏目展开式资讯：换到一个栏目后接连展开两组，每组列出自己栏目的资讯 */
	@Test
	public void expandedGroupsEachListTheirOwnItems() throws Exception {
		// Started by class, not by menu tag.
		app.current().startActivity(new Intent(app.current(), InfoExpandMainActivity.class));
		app.step("wait 100");
		InfoExpandMainActivity page = (InfoExpandMainActivity) app.current();
		app.step("click 营业部金点子");
		app.step("click 金点子咨询");
		// 第二组在第一组的应答到来之前展开（应答等网络处理器的锁）
		synchronized (page.networkHandler) {
			page.expandView.getListView().expandGroup(0);
			page.expandView.getListView().expandGroup(1);
		}
		app.step("wait 500");
		// Each group must hold its own column's items although both requests were out at once: 1
		// child for group 0 and 2 for group 1.
		assertEquals(1, page.adapter.getChildrenCount(0));
		assertEquals(2, page.adapter.getChildrenCount(1));
	}

	@Test
	public void homeNewsTabWithoutNewsSaysSo() throws Exception {
		// Removes the info rows with service number 4050 so the tab's query returns nothing.
		StandInServer.table("info").remove(java.util.Collections.singletonMap("l_service_no", "4050"));
		app.step("click 众家论市");
		assertEquals("无资讯内容！", ShadowToast.getTextOfLatestToast());
	}

	/** 首页资讯列表：未登录时点一条先开登录页 */
	@Test
	public void homeInfoListTapAsksForLoginFirst() throws Exception {
		// Built directly with a one-row adapter, since the tap needs no real news, only the login
		// check.
		HomeInfoListView home = new HomeInfoListView(app.current(), null);
		home.setAdapter(new ArrayAdapter<String>(app.current(), android.R.layout.simple_list_item_1, new String[] {"资讯"}));
		// performItemClick acts as a tap on row 0.
		home.performItemClick(new View(app.current()), 0, 0);
		app.step("wait 100");
		assertEquals("金点子登录", app.text("title_text"));
	}

	/** 个股资讯：没有资讯的股票提示无记录，提示的线程随后结束 */
	@Test
	public void stockInfoWithoutNewsSaysSoAndLeavesNoThread() throws Exception {
		QuoteItem item = new QuoteItem();
		// A security that has no news on the server.
		item.setCodeInfo(new CodeInfo("601398", 4353));
		item.setName("工商银行");
		ActivityNavigator.openInfoMore(app.current(), item);
		app.step("wait 500");
		assertEquals("无记录", ShadowToast.getTextOfLatestToast());
		// Any ColligateStockInformationToastThread still alive gets two seconds to end and must
		// then be finished.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getSimpleName().equals("ColligateStockInformationToastThread")) {
				t.join(2000);
				assertFalse(t.isAlive());
			}
		}
	}
}
