/*
 * Drives the stock trading screens end to end through AppDriver. AppDriver starts the app, logs
 * into trading with a password and steps through menu codes. The assertions then read back the
 * rows StandInServer recorded in stock_entrusts, assets and transfers. The main test chains a
 * sell, a buy, the today's-entrusts list and two rounds of withdrawal, comparing fetch_balance and
 * available after each step. The other tests cover tab teardown, back navigation, refused input,
 * repeated login and the order in which two code-query replies reach an entrust view. Under
 * Robolectric's paused looper, main-thread work waits until a step lets it run.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 股票交易：从启动页登录交易（替身服务器），买入、在当日委托中看到委托、撤单。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockTradeJobsTest {
	/**
	 * A fresh driver per test, created in startApp before any test method runs.
	 */
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	@Test
	public void buyShowsInTodaysEntrustsAndWithdrawCancelsIt() throws Exception {
		app.tradeLogin("111111");
		// 当日卖出的钱可用不可取；买入先用它，不够的才从可取里冻结
		app.entrust("1-21-4-2", "600570", "30.00", "2000");
		app.step("dialog ok");
		// These are the baseline values right after the sell; both withdraw rounds must bring
		// fetchable and available back to exactly these.
		String fetchable = fetchable();
		BigDecimal available = AppDriver.available();
		// 15000 × 10.20 = 153000 is more than the 60000 from the sale, so the excess is frozen out
		// of fetchable too.
		app.entrust("1-21-4-1", "600000", "10.20", "15000");
		app.step("dialog ok");
		// Only one 600000 entrust exists at this point, so the later rows(...).get(0) on 600000
		// reads this one.
		assertEquals(1, AppDriver.rows("stock_entrusts", "stock_code", "600000").size());
		// 买入冻结的资金既不可用也不可取：可取不超过剩下的可用
		assertEquals(AppDriver.available().toPlainString(), fetchable());

		app.step("open 1-21-4-9");
		// The page opened by 1-21-4-9 is the today's-entrusts list named in the assert message;
		// getCodes gives its ListView.
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertTrue("today's entrusts listed", list.getAdapter().getCount() >= 1);

		app.step("open 1-21-4-5");
		// 撤单页是股票交易标签页里的一页：它的表头所在的页
		ListView withdrawList = ((STWithdrawActivity) app.find(app.current(), "tablethlayout1").getContext()).getCodes();
		assertTrue("the list has room for its rows", withdrawList.getChildCount() > 0);
		// 股票的委托列在前，其他市场（碳排放、文化产权）的在后
		app.step("click list:0/cancelBtn");
		app.step("dialog ok");
		// After confirming, the server row for 600000 must read entrust_status "6", and fetchable
		// and available must both equal the baseline, so the freeze was released in full.
		assertEquals("6", AppDriver.rows("stock_entrusts", "stock_code", "600000").get(0).get("entrust_status"));
		assertEquals(fetchable, fetchable());
		assertEquals(available, AppDriver.available());

		// 两笔买入 (49980、50000) 共用卖出的 60000：撤掉第一笔，留下的一笔在卖出的钱之内，可取回到卖出后的数
		app.entrust("1-21-4-1", "600000", "10.20", "4900");
		app.step("dialog ok");
		app.entrust("1-21-4-1", "600000", "10.00", "5000");
		app.step("dialog ok");
		// Together 49980 + 50000 = 99980 exceed the 60000 from the sale, so fetchable again drops
		// to what is left available.
		assertEquals(AppDriver.available().toPlainString(), fetchable());
		app.step("open 1-21-4-5");
		app.step("click list:0/cancelBtn");
		app.step("dialog ok");
		// Several 600000 entrusts exist now, so the cancelled one is picked out by its
		// entrust_amount of 4900.
		assertEquals("6", AppDriver.rows("stock_entrusts", "stock_code", "600000", "entrust_amount", "4900").get(0).get("entrust_status"));
		// The remaining 50000 fits inside the 60000, so nothing stays frozen out of fetchable.
		assertEquals(fetchable, fetchable());
		// 可取之内的证券转银行照转
		app.step("open 1-21-6");
		app.step("click list:1");
		app.step("type balance 70000");
		app.step("type bankpwd 123456");
		app.step("type securitiespwd 111111");
		app.step("click submit_ok_button");
		// Menu row 1 records transfer_direction "2"; the amount 70000 is stored as "70000.00".
		assertEquals("2", AppDriver.rows("transfers", "occur_balance", "70000.00").get(0).get("transfer_direction"));
	}

	/** the stand-in's 可取 (assets.tsv fetch_balance) of the stock account 10000001 */
	private static String fetchable() {
		// Reads the first assets row for account 10000001 as a string, which callers compare
		// against BigDecimal.toPlainString, so the two formats must match.
		return AppDriver.rows("assets", "fund_account", "10000001").get(0).get("fetch_balance");
	}

	/** 股票交易页关闭时，其内嵌的标签页随之销毁 */
	@Test
	public void tabPagesGoWhenTheTradeScreenCloses() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		// The "list" view belongs to the embedded tab page, so its context is that page's
		// activity, captured before the host is finished.
		Activity position = (Activity) app.find(app.current(), "list").getContext();
		app.current().finish();
		// The wait lets the finish be processed before the embedded page is checked for
		// destruction.
		app.step("wait 100");
		assertTrue(position.isDestroyed());
	}

	@Test
	public void tradeHomeOpenedAgainFromBankTransferGoesBackHome() throws Exception {
		app.tradeLogin("111111");
		app.step("open 1-21-4");
		app.step("open 1-21-6");
		// The trade home is opened a second time from the bank transfer page; one back must then
		// land on HomeConfigActivity, not on the earlier pages.
		app.step("open 1-21-4");
		app.step("back");
		assertTrue("on " + app.current(), app.current() instanceof HomeConfigActivity);
	}

	@Test
	public void emptyAmountIsRefusedByThePage() throws Exception {
		app.tradeLogin("111111");
		// An empty amount is refused on the page, so no confirmation dialog is answered here.
		app.entrust("1-21-4-1", "600570", "30.00", "");
		assertEquals(0, AppDriver.rows("stock_entrusts", "stock_code", "600570").size());
	}

	@Test
	public void wrongPasswordIsRefusedByTheStandIn() throws Exception {
		app.tradeLogin("999999");
		assertTrue("still on the login page: " + app.current(),
				app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity);
		// The toast text is the refusal the server sent for a wrong password.
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sameAccountLoggingInAgainKeepsOneSession() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		// The second login uses the same account, and the session list must still hold exactly one
		// session.
		app.tradeLogin("111111");
		app.step("dialog ok");
		assertEquals(1, WinnerApplication.getInstance().getStorage().getSessionList().size());
	}

	@Test
	public void orderBeyondTheMoneyShowsTheStandInsRefusal() throws Exception {
		app.tradeLogin("111111");
		// 100000000 × 10.20 is far beyond the account's money, so the confirmation leads to a
		// refusal dialog whose text is searched.
		app.entrust("1-21-4-1", "600000", "10.20", "100000000");
		app.step("dialog ok");
		assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("可用资金不足"));
	}

	/** 买入页的委托视图，记下交给它的每个代码查询应答 */
	static class RepliedEntrustView extends TradeNormalEntrustView {
		/**
		 * Stock codes in the order the replies were handled.
		 */
		final List<String> handled = new ArrayList<String>();

		RepliedEntrustView(Context context) {
			// No attribute set is passed, as when the view is built in code rather than from a
			// layout.
			super(context, null);
		}

		void ask(String code) {
			// Exposes the protected sendQuery so the test can fire two queries back to back.
			sendQuery(code);
		}

		@Override
		protected void dispatchNetworkEvent(INetworkEvent event) {
			// Replaces the view's normal handling and only decodes the message body as a
			// MacsStockExQuery to record its stock code.
			handled.add(new MacsStockExQuery(event.getMessageBody()).getStockCode());
		}
	}

	/** 买入：两个代码查询的应答在界面线程处理前先后到达，各交给委托视图一次，先到的先交 */
	@Test
	public void codeRepliesArrivingTogetherAreEachHandledOnce() throws Exception {
		app.tradeLogin("111111");
		app.step("open 1-21-4-1");
		// The view is built on the buy page's activity but never attached to its layout.
		RepliedEntrustView view = new RepliedEntrustView(app.current());
		view.ask("600570");
		view.ask("600000");
		// 两个应答都到了界面线程的队列，再让界面线程处理
		Thread.sleep(1500);
		app.step("wait 500");
		// Both order and count are checked: a swapped or duplicated reply makes the list unequal.
		assertEquals(Arrays.asList("600570", "600000"), view.handled);
	}
}
