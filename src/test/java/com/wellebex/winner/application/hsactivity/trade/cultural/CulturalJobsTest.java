package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.content.Context;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTableListPage;
import com.wellebex.winner.application.hsactivity.trade.cultural.electronic.ElectronicEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustProtocolView;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 文化产权：从启动页登录交易（替身服务器），买入，委托到达替身（0B0），页面列出持仓，股票撤单页列出它，撤单退回资金；协商议价菜单
 * 带标题列出功能，点选成交列出三板报价（6177）；提货申请在提货申请查询中列出；入金申请列出银行（28600），
 * 入金到达替身（28602），资金增加；出金申请由出金申请撤单撤消（28369），资金退回。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CulturalJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void buyReachesTheStandInAndHoldingsAreListed() throws Exception {
		BigDecimal before = AppDriver.available();
		// entrust opens the buy page and fills code 800001, price 12.00 and amount 200. The test
		// then confirms the resulting dialog.
		app.entrust("1-21-42", "800001", "12.00", "200");
		assertTrue("on " + app.current(), app.current() instanceof CulturalBuyActivity);
		app.step("dialog ok");
		// Exactly one otc row for the code must exist, so an entrust sent twice fails here.
		List<Map<String, String>> entrusts = AppDriver.rows("market_entrusts", "market", "otc", "stock_code", "800001");
		assertEquals(1, entrusts.size());
		assertEquals("0B0", entrusts.get(0).get("entrust_prop"));

		// The holdings list needs an adapter with at least one row, and a null adapter also fails
		// the check.
		ListView holdings = (ListView) app.find(app.current(), "chicang_lie_biao");
		assertTrue("holdings listed", holdings.getAdapter() != null && holdings.getAdapter().getCount() >= 1);

		// 股票撤单页 (1-21-4-5) 列出这笔买入，撤单退回它冻结的资金
		app.step("dialog ok");
		app.step("open 1-21-4-5");
		// The withdrawal page is reached through the context of one of its views, whose tradeQuery
		// holds the listed orders.
		TradeQuery listed = ((STWithdrawActivity) app.find(app.current(), "tablethlayout1").getContext()).tradeQuery;
		int row = -1;
		for (int i = 0; i < listed.getRowCount(); i++) {
			listed.setIndex(i);
			// Keeps the last row whose code is 800001, or -1 if there is none, which the next
			// assertion rejects.
			row = "800001".equals(listed.getInfoByParam("stock_code")) ? i : row;
		}
		assertTrue("listed for withdrawal", row >= 0);
		app.step("click list:" + row + "/cancelBtn");
		app.step("dialog ok");
		// Compared with the balance read before the buy: the funds frozen for 200 at 12.00 must be
		// fully returned.
		assertEquals(before, AppDriver.available());
		// 补缴价款 (1-21-46-3) 不再列出撤了的买入，仍列出未撤的委托
		app.step("open 1-21-46-3");
		// app.shown() doubles as the failure message, so the page text is visible when the check
		// fails.
		assertTrue(app.shown(), !app.shown().contains("书画一号") && app.shown().contains("书画二号"));
	}

	@Test
	public void bargainingMenuHasItsTitleAndQuotesAreListed() throws Exception {
		app.step("open 1-21-44");
		assertEquals("协商议价", app.text("title_text"));
		assertEquals(6, ((ListView) app.find(app.current(), "list")).getAdapter().getCount());

		app.step("open 1-21-45-3");
		WinnerTradeTableListPage quotes = (WinnerTradeTableListPage) app.current();
		// Row 0 of the quote page must carry code 430002.
		assertEquals("430002", quotes.getQueryItem(0).getInfoByParam("stock_code"));
	}

	@Test
	public void deliveryApplicationIsListed() throws Exception {
		app.step("open 1-21-40");
		app.step("type trade_code 800001");
		app.step("type trade_amount 10");
		app.step("click trade_submit");
		assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提货数量"));
		app.step("dialog ok");
		assertEquals(1, StandInServer.table("deliveries").rows().size());

		app.step("open 1-21-41");
		DeliveryFlowQueryActivity list = (DeliveryFlowQueryActivity) app.current();
		assertEquals(1, list.tradeQuery.getRowCount());
	}

	@Test
	public void goldIntoReachesTheStandInAndAddsToTheMoney() throws Exception {
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-25-5");
		app.step("type trade_amount 1000");
		app.step("click trade_submit");
		app.step("dialog ok");
		// A transfer in of 1000 must raise available by exactly 1000.
		assertEquals(before.add(new BigDecimal("1000")), AppDriver.available());
	}

	@Test
	public void goldOutApplicationIsWithdrawnAndTheMoneyComesBack() throws Exception {
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-25-1");
		app.step("type trade_amount 1000");
		app.step("click trade_submit");
		app.step("dialog ok");
		app.step("open 1-21-25-4");
		app.step("click list:0/trade_option");
		app.step("dialog ok");
		// No type 02 transfer may remain with status 1, and available must be back at its starting
		// value.
		assertTrue("withdrawn", AppDriver.rows("cultural_transfers", "trans_type", "02", "inbktrans_status", "1").isEmpty());
		assertEquals(before, AppDriver.available());
	}

	/** 交割申请 (1-21-47) 选过自提后重开：页面回到邮寄，未填邮寄地址不能提交 */
	@Test
	public void deliveryReopenedAfterPickupAsksForTheMailingAddress() throws Exception {
		app.step("open 1-21-47");
		// Choosing pickup and leaving sets up the reopen. On reopening, the page must refuse to
		// submit without a mailing address.
		app.step("click ziti_radioBtn");
		app.step("back");
		app.step("open 1-21-47");
		app.step("type cpdm_edit 800001");
		app.step("type jgsl_edit 10");
		app.step("click trade_submit");
		assertEquals("请填写邮寄地址", ShadowToast.getTextOfLatestToast());
	}

	/** 报价买单 (1-21-46-2) 的代码输入框，记下交给它的每个代码查询应答 */
	static class RepliedEntrustView extends ElectronicEntrustView {
		/**
		 * Stock codes in the order the replies reached onNetworkEvent, read by the test after the
		 * looper runs.
		 */
		final List<String> handled = new ArrayList<String>();

		RepliedEntrustView(Context context) {
			super(context, null);
		}

		void ask(String code) {
			showMessage(code);
		}

		@Override
		protected void onNetworkEvent(INetworkEvent event) {
			// Records only the code parsed from the reply body and skips the parent's handling, so
			// the page itself is left unchanged.
			handled.add(new MacsStockExQuery(event.getMessageBody()).getStockCode());
		}
	}

	/** 报价买单：两个代码查询的应答在界面线程处理前先后到达，各交给输入框一次，先到的先交 */
	@Test
	public void codeRepliesArrivingTogetherAreEachHandledOnce() throws Exception {
		app.step("open 1-21-46-2");
		// Uses the open page only as its context and is never added to the page's layout.
		RepliedEntrustView view = new RepliedEntrustView(app.current());
		view.ask("800001");
		view.ask("800002");
		// 两个应答都到了界面线程的队列，再让界面线程处理
		Thread.sleep(1500);
		app.step("wait 500");
		// Both codes must appear once each, in sending order. A lost, repeated or swapped reply
		// changes this list.
		assertEquals(Arrays.asList("800001", "800002"), view.handled);
	}

	/** 意向买入 (1-21-44-2) 的委托视图，记下交给它的每个代码查询应答 */
	static class RepliedProtocolView extends TradeNormalEntrustProtocolView {
		final List<String> handled = new ArrayList<String>();

		RepliedProtocolView(Context context) {
			super(context, null);
		}

		void ask(String code) {
			sendRequest(code);
		}

		@Override
		protected void dispatchEvent(INetworkEvent event) {
			// Same recorder as above, but for dispatchEvent, the handler this view's parent uses.
			handled.add(new MacsStockExQuery(event.getMessageBody()).getStockCode());
		}
	}

	/** 意向买入：两个代码查询的应答在界面线程处理前先后到达，各交给委托视图一次，先到的先交 */
	@Test
	public void intentionBuyCodeRepliesArrivingTogetherAreEachHandledOnce() throws Exception {
		app.step("open 1-21-44-2");
		RepliedProtocolView view = new RepliedProtocolView(app.current());
		view.ask("800001");
		view.ask("800002");
		// 两个应答都到了界面线程的队列，再让界面线程处理
		Thread.sleep(1500);
		app.step("wait 500");
		assertEquals(Arrays.asList("800001", "800002"), view.handled);
	}
}
