package com.wellebex.winner.start;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.browser.HtmlActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.components.HomeNewsComponent;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.message.MessageCenterActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeScannerActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.HomeInfoListView;
import com.wellebex.winner.application.widget.HsTabView4NinePatch;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.service.HsMessageService;
import com.wellebex.winner.service.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start and the first screens, run from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartScreensTest {
	/**
	 * Replaced before every test, so no test sees the screens another one opened.
	 */
	private AppDriver app;

	/**
	 * A device registered before (its phone and certificate as the stand-in's devices.tsv holds
	 * them) and past its first launch, so the splash activates it and routes to the home page.
	 */
	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	@Test
	public void splashRoutesToHomeWithIndexQuotes() {
		// The failure message names the activity that is current, so a wrong route shows where the
		// splash went instead.
		assertTrue("on " + app.current(), app.current() instanceof HomeConfigActivity);
		// 指数条的名称由行情应答填入, 未应答时为 "--"
		TextView name = (TextView) app.find(app.current(), "TV_home_index_name");
		assertNotEquals("--", name.getText().toString());
	}

	/** 指数条滚过两格后点一个指数：个股页显示所点的指数名，不是指数条上同位置的另一个 */
	@Test
	public void indexTappedAfterScrollingOpensUnderItsOwnName() throws Exception {
		// The strip is scrolled two cells before the tap. The check below then compares the stock
		// page's name with the tapped label, not with whatever sat at that position before
		// scrolling.
		app.step("swipe home_index_hs");
		app.step("swipe home_index_hs");
		app.step("click 沪深300");
		assertEquals("沪深300", app.text("name"));
	}

	/** 首页设置：搜索键盘选中的股票加入首页指数；指数条滚到右边时删去几个，回到首页显示余下的 */
	@Test
	public void indexSettingAddsTheSearchedStockAndHomeShowsWhatIsLeft() throws Exception {
		app.step("swipe home_index_hs");
		app.step("swipe home_index_hs");
		// This route is expected to reach the index setting screen, which the assertion after the
		// search confirms.
		app.step("open 1-4-1");
		app.step("click search_button");
		// The keys typed are "600", then "0" three times, spelling 600000. That is the code that
		// must end the stored index list below.
		app.step("click 600");
		app.step("click 0");
		app.step("click 0");
		app.step("click 0");
		app.step("click 浦发银行");
		assertTrue("on " + app.current(), app.current() instanceof IndexWidgetSetting);
		// home_indexs is a comma-separated list. Only its last entry is pinned, so the indexes
		// configured before the search do not matter here.
		assertTrue(WinnerApplication.getInstance().getConfigManager().getValue("home_indexs").endsWith(",4353-600000"));
		// Every click goes to whatever row sits at position 0 at that moment, so five clicks reach
		// five successive top rows.
		for (int i = 0; i < 5; i++) {
			app.step("click index_setting_list:0");
		}
		app.step("back");
		String shown = app.waitFor("沪深300期货", "浦发银行");
		// The shown text doubles as the failure message. 浦发银行 must be there, and 中小板指, one of the
		// rows clicked away, must not.
		assertTrue(shown, app.current() instanceof HomeConfigActivity && shown.contains("浦发银行") && !shown.contains("中小板指"));
	}

	/** 引导的最后一页慢慢向左拖(约一秒)：过了阈值的移动事件接连到来，下一页只打开一次 */
	@Test
	public void draggingLeftOnTheLastGuidePageOpensTheNextPageOnce() throws Exception {
		// Route "1" followed by two swipes brings the pager to its last guide page before the slow
		// drag starts.
		app.step("open 1");
		app.step("swipe viewpage");
		app.step("swipe viewpage");
		View pager = app.find(app.current(), "viewpage");
		long t = android.os.SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 280, 100, 0));
		// Moves go to x = 230, 170, 110 and 50, 300 ms apart. Each lies farther left of the down
		// point at 280, so every move after the threshold would start the next page again if
		// nothing held it off.
		for (int x = 230; x >= 50; x -= 60) {
			Thread.sleep(300);
			pager.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 100, 0));
		}
		int started = 0;
		// Each call pops one intent from Robolectric's record of started activities, so the loop
		// counts every start still queued.
		while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			started++;
		}
		assertEquals(1, started);
	}

	/** 帮助：标签切换到免责声明和快捷键页 */
	@Test
	public void helpTabsShowTheDisclaimerAndTheShortcutKeys() throws Exception {
		app.step("open 1-19");
		app.step("click 免责声明");
		// isShown needs the view and all its ancestors visible, so it fails if the tab did not
		// actually switch.
		assertTrue(app.find(app.current(), "disclaimer_content_tx").isShown());
		app.step("click 快捷键");
		assertTrue(app.find(app.current(), "helpWebView").isShown());
		// 快捷键页列出搜索键盘认的快捷码
		String page = new java.util.Scanner(app.current().getAssets().open("shortcut_key.html"), "UTF-8").useDelimiter("\\A").next();
		for (String shortcut : new String[] { "01 上证指数", "06 自选股", "60 综合排名", "61 港股行情", "80 期货行情" }) {
			assertTrue(shortcut, page.contains(shortcut));
		}
	}

	/** 首页标签配置改了再 start：标签条换成新配置的标签，不接在旧的后面 */
	@Test
	public void homeTabsStartedAgainWithANewConfigReplaceTheOldOnes() throws Exception {
		// Two "label-number" entries. A restart that replaced the tabs gives exactly two; one that
		// appended them gives more.
		WinnerApplication.getInstance().getConfigManager().setValue("home_info_no", "我的自选-8,全球股指-4060");
		// "components" is a private field of the home activity, read by reflection to reach its
		// news component.
		for (Object component : ReflectionHelpers.<List<?>>getField(app.current(), "components")) {
			if (component instanceof HomeNewsComponent) {
				((HomeNewsComponent) component).start();
			}
		}
		app.step("wait 500");
		assertEquals(2, ((HsTabView4NinePatch) app.find(app.current(), "tabview")).getTabCount());
		// shown() lists the two new labels on consecutive lines, and 众家论市, a label from the old
		// tabs, must be gone.
		assertTrue(app.shown(), app.shown().contains("我的自选\n全球股指") && !app.shown().contains("众家论市"));
	}

	/** 首页资讯列表：窗口再次可见时不再重发资讯栏目请求 */
	@Test
	public void homeInfoListRequestsItsColumnsOnlyOnce() throws Exception {
		WinnerApplication.getInstance().getRuntimeConfig().setValue("experience_no", "1");
		WinnerApplication.getInstance().getRuntimeConfig().setValue("experience_pwd", "1");
		final List<Integer> answers = new ArrayList<Integer>();
		HomeInfoListView list = new HomeInfoListView(app.current(), null);
		// The view's private handler is swapped out, so each answer is recorded by function id
		// instead of being handled by the list.
		ReflectionHelpers.setField(list, "handler", new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				answers.add(((INetworkEvent) msg.obj).getFunctionId());
			}
		});
		// Visible, gone, visible again: two transitions to visible, and a second request would add
		// a second entry to answers.
		list.dispatchWindowVisibilityChanged(View.VISIBLE);
		list.dispatchWindowVisibilityChanged(View.GONE);
		list.dispatchWindowVisibilityChanged(View.VISIBLE);
		app.step("wait 1000");
		// Exactly one recorded answer, with function id 710106.
		assertEquals("[710106]", answers.toString());
	}

	/** 推送订阅：订阅着的两只代码再比一次，不算变动，不重发订阅 */
	@Test
	public void sameTwoSubscribedCodesAreNoChange() {
		// ClassParameter carries the CodeInfo[] type, so reflection finds the method taking an
		// array rather than varargs of CodeInfo.
		ClassParameter<CodeInfo[]> codes = ClassParameter.from(CodeInfo[].class,
				new CodeInfo[] { new CodeInfo("600000", 4353), new CodeInfo("000002", 4609) });
		// The first call sets the compared codes. Its result depends on what earlier tests left in
		// the static state, so it is not checked.
		ReflectionHelpers.callStaticMethod(AutoPushManager.class, "codesChanged", codes);
		// The same two codes in the same order must report no change.
		assertFalse(ReflectionHelpers.<Boolean>callStaticMethod(AutoPushManager.class, "codesChanged", codes));
	}

	@Test
	public void siteListShowsTheConfiguredSites() throws Exception {
		app.step("open 1-1");
		assertTrue(app.current() instanceof SiteSelectActivity);
		LinearLayout sites = (LinearLayout) app.find(app.current(), "sites_list");
		// The list is filled from the site configuration, so an empty one means no site was read.
		assertTrue(sites.getChildCount() > 0);
		TextView first = (TextView) sites.getChildAt(0).findViewById(R.id.site_name);
		assertFalse(first.getText().toString().isEmpty());
	}

	@Test
	public void salesDepartmentIsChosenFromTheListedOnes() throws Exception {
		app.step("open 1-4-2");
		app.waitFor("深圳营业部");
		LinearLayout departments = (LinearLayout) app.find(app.current(), "sale_department_list");
		assertEquals(3, departments.getChildCount());
		// Row 1 of the three is 上海营业部. Choosing it must update both the shown name and the stored
		// setting.
		app.step("click sale_department_list:1");
		assertEquals("上海营业部", ((TextView) app.find(app.current(), "sale_department_name")).getText().toString());
		assertEquals("上海营业部", WinnerApplication.getInstance().getSettingsManager().getSaleDepartment().label);
	}

	@Test
	public void webPageShowsWithItsTitleOnceLoaded() throws Exception {
		Intent intent = new Intent();
		intent.putExtra("key_url", "http://127.0.0.1:9801/register");
		intent.putExtra("activity_title_key", "免费开户");
		Navigator.navigateWithIntent(app.current(), "1-60-1", intent);
		app.step("wait 500");
		assertTrue("on " + app.current(), app.current() instanceof HtmlActivity);
		assertEquals("免费开户", ((TextView) app.find(app.current(), "title_text")).getText().toString());
		// The progress indicator must be gone once loading has finished.
		assertFalse(((AbstractActivity) app.current()).isProgressShowing());
	}

	@Test
	public void settingsSaveTheCommonNoticeSwitch() throws Exception {
		app.step("open 1-20");
		assertTrue(app.current() instanceof UserSetActivity);
		UserSetActivity settings = (UserSetActivity) app.current();
		// The stored value is read first, so the test holds whatever state earlier runs left. One
		// click must flip it both in storage and on the checkbox.
		boolean before = WinnerApplication.getInstance().getSettingsManager().getBoolean("is_common_notice_switch_open");
		app.step("click pref_common_notice_key");
		assertEquals(!before, WinnerApplication.getInstance().getSettingsManager().getBoolean("is_common_notice_switch_open"));
		assertEquals(!before, ((CheckBoxPreference) settings.findPreference("pref_common_notice_key")).isChecked());
	}

	@Test
	public void quickScanFindsNoThreat() throws Exception {
		app.step("open 1-31");
		app.step("click safe_scanner_quick");
		// The scan gets 3 seconds of looper time before its result is read.
		app.step("wait 3000");
		assertTrue(app.current() instanceof SafeScannerActivity);
		TextView status = (TextView) app.find(app.current(), "safe_scanner_status");
		// The status shows the end-of-scan text, and an empty result list means nothing was
		// flagged.
		assertEquals(app.current().getString(R.string.safe_scanner_end), status.getText().toString());
		assertEquals(0, ((ListView) app.find(app.current(), "safe_scanner_list")).getAdapter().getCount());
	}

	@Test
	public void messageCentreListsTheDevicesMessagesAndShowsOne() throws Exception {
		app.step("open 1-22");
		assertTrue(app.current() instanceof MessageCenterActivity);
		ListView list = ((PullToRefreshListView) app.find(app.current(), "message_list")).listView;
		int row = -1;
		// The loop runs downward and overwrites row each time, so it ends on the lowest index with
		// a non-null item. For example, items null, A, B give row = 1.
		for (int i = list.getAdapter().getCount() - 1; i >= 0; i--) {
			if (list.getAdapter().getItem(i) != null) {
				row = i;
			}
		}
		assertTrue("no message row", row >= 0);
		// 第一页从最新的一条起
		assertEquals("新股申购提醒", ((TablePacket) list.getAdapter().getItem(row)).getInfoByParam("push_msg_title"));
		String content = ((TablePacket) list.getAdapter().getItem(row)).getInfoByParam("msg_content");
		assertFalse(content.isEmpty());
		// The row view comes from the adapter, so the click behaves as a tap on that row.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		app.step("wait 1000");
		// The detail opens as a popup, so the latest popup the shadow application saw is the one
		// to check.
		PopupWindow detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(detail != null && detail.isShowing());
		assertEquals(content, ((TextView) detail.getContentView().findViewById(R.id.contentid)).getText().toString());
	}

	/** 消息多于一页：翻到第二页后下拉回第一页，列表换回第一页的消息 */
	@Test
	public void messageCentrePullsBackToTheFirstPage() throws Exception {
		// Adds 20 rows titled 行情提醒 with message ids 100 to 119, all sharing one receipt status and
		// one creation date and time. That makes the messages span more than one page.
		for (int i = 0; i < 20; i++) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("push_user_id", "13800000000");
			row.put("push_msg_id", String.valueOf(100 + i));
			row.put("push_msg_title", "行情提醒");
			row.put("create_date", "20261201");
			row.put("create_time", "20261201090000");
			row.put("push_receipt_status", "1");
			StandInServer.table("messages").add(row);
		}
		try {
			app.step("open 1-22");
			MessageCenterActivity centre = (MessageCenterActivity) app.current();
			// Called directly, in place of a scroll, to move the list past the first page.
			centre.onRefreshFinished();
			app.step("wait 500");
			PullToRefreshListView pull = (PullToRefreshListView) app.find(centre, "message_list");
			assertEquals("行情提醒", ((TablePacket) pull.listView.getAdapter().getItem(1)).getInfoByParam("push_msg_title"));
			// 在列表顶上往下拉
			long t = android.os.SystemClock.uptimeMillis();
			// A pull from the top of the list: down at y = 10, five moves of 80 px each, then up
			// at y = 410, 400 px below the start.
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
			for (int i = 1; i <= 5; i++) {
				pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, 10 + i * 80, 0));
			}
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 410, 0));
			app.step("wait 500");
			assertEquals("新股申购提醒", ((TablePacket) pull.listView.getAdapter().getItem(1)).getInfoByParam("push_msg_title"));
		} finally {
			// Removes every row with that title, so later tests in the same process see the
			// messages table as it was.
			StandInServer.table("messages").remove(java.util.Collections.singletonMap("push_msg_title", "行情提醒"));
		}
	}

	@Test
	public void friendRecommendReportsSuccess() throws Exception {
		app.step("open 1-28");
		app.step("type editText1 13800000001");
		app.step("click button1");
		// The toast carries the recommended number, so a wrong number fails the match too.
		assertEquals("成功推荐好友13800000001", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The push path: at boot the app starts its message service, which subscribes the device's
	 * topic at the message centre; the message the stand-in pushes comes up as a notification,
	 * and tapping it opens the message centre with that message shown.
	 */
	@Test
	public void pushedMessageOpensInTheMessageCentre() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		// The boot broadcast is what makes the app ask for its message service.
		application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		app.step("wait 100");
		Intent started = Shadows.shadowOf(application).getNextStartedService();
		assertEquals(HsMessageService.class.getName(), started.getComponent().getClassName());
		// the host starts the service the app asked for, as the system would
		Robolectric.buildService(HsMessageService.class, started).create();
		NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = null;
		// Polls notification id 1 up to 50 times, 200 ms apart, so the push may take up to about
		// 10 seconds.
		for (int i = 0; i < 50 && notification == null; i++) {
			app.step("wait 200");
			notification = Shadows.shadowOf(manager).getNotification(1);
		}
		assertNotNull("no push notification", notification);
		// Sending the content intent stands for the user tapping the notification.
		notification.contentIntent.send();
		app.step("wait 1000");
		assertTrue("on " + app.current(), app.current() instanceof MessageCenterActivity);
		PopupWindow detail = Shadows.shadowOf(application).getLatestPopupWindow();
		assertTrue(detail != null && detail.isShowing());
		assertEquals("今日有新股可申购，请留意。", ((TextView) detail.getContentView().findViewById(R.id.contentid)).getText().toString());
	}

	/** 消息中心没有服务要订阅的主题，订阅失败：消息服务自己停下，不再空等推送 */
	@Test
	public void messageServiceStopsWhenItsSubscriptionFails() throws Exception {
		// 同一进程里先前用例的服务还连着：先断开并清掉连接结果，本服务才重新连接
		PushManager.destroy();
		// With "ready" cleared, the new service has to connect afresh instead of reusing the
		// earlier connection result.
		ReflectionHelpers.setStaticField(PushManager.class, "ready", false);
		ServiceController<HsMessageService> controller = Robolectric.buildService(HsMessageService.class);
		// Set before create, so the subscription made during create uses a topic the message
		// centre lacks.
		ReflectionHelpers.setField(controller.get(), "topicName", "com.wellebex.cpsb.none");
		HsMessageService service = controller.create().get();
		// The service must have called stopSelf by the end of create.
		assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
		// The controller is never driven to destroy, so onDestroy is called directly to end the
		// service.
		service.onDestroy();
	}

	/** 已有账户时交易连接才连上：连上前排下的请求在104/233之后照样发出，得到应答 */
	@Test
	public void requestQueuedWhileTheTradeLinkComesUpIsAnsweredWithAnAccountKept() throws Exception {
		// All trade links are closed first, so this request is queued while the link is still
		// coming up.
		TradeNetwork.terminateAll();
		WinnerApplication.getInstance().getStorage().addAccount(new UserSession(), false);
		final List<Integer> answers = new ArrayList<Integer>();
		// The handler records the return code of every answer, so a lost or duplicated answer
		// changes the list.
		TradeNetwork.sendPacket(new TablePacket(104, 203), new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				answers.add(((INetworkEvent) msg.obj).getReturnCode());
			}
		}, false);
		app.step("wait 3000");
		// Accounts are cleared before asserting, so a failure still leaves no account for later
		// tests.
		WinnerApplication.getInstance().getStorage().clearAccounts();
		// Exactly one answer, with return code 0.
		assertEquals("[0]", answers.toString());
	}
}
