/*
 * Covers the remaining stock trading pages by driving them through AppDriver after a shared login
 * in startAndLogin. Each test then checks what StandInServer recorded (entrusts, assets,
 * transfers, accounts) or what the page lists and shows. Several tests reach into page internals
 * through casts and ReflectionHelpers: tradeQuery, adapters, AutoPushManager's listener map and
 * session fields. Idling the main looper for 601 seconds exercises the trade lock screen. The
 * password test writes to the accounts table and restores it in a finally block so later logins
 * with 111111 keep working.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.widget.ListView;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 股票交易的其余功能：卖出、市价买入与卖出、持仓、资金、成交和历史查询、银证转账、改密码、锁屏、切换账号。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockTradeMoreJobsTest {
	/**
	 * Already logged in with 111111 when each test starts.
	 */
	private AppDriver app;

	@Before
	public void startAndLogin() throws Exception {
		app = AppDriver.startRegistered();
		app.tradeLogin("111111");
		// Dismisses the dialog that follows login, so each test starts from the trade page.
		app.step("dialog ok");
	}

	/** 替身服务器收到的该代码的委托(entrust_bs 为 null 时买卖都算) */
	private static List<Map<String, String>> entrusts(String code, String entrustBs) {
		// AppDriver.rows takes column/value pairs after the table name; a null entrustBs leaves
		// the side unrestricted, as the doc comment states.
		return AppDriver.rows("stock_entrusts", "stock_code", code, "entrust_bs", entrustBs);
	}

	@Test
	public void sellTakesItsPriceFromTheQuoteAndSendsASellEntrust() throws Exception {
		// 行情应答在网络线程处理，价格(买一价)交界面线程填入
		app.step("open 1-21-4-2");
		app.step("type code_et 000002");
		assertEquals("8.87", app.text("price_et"));
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		// "2" is the entrust_bs value the sell page sends, which separates sells from buys for the
		// same code.
		assertEquals(1, entrusts("000002", "2").size());
		// 以行情的买一价卖出（不高于最新价 30.12）即时成交，卖得的钱进资金余额
		BigDecimal balance = new BigDecimal(AppDriver.rows("assets", "fund_account", "10000001").get(0).get("current_balance"));
		app.step("type code_et 600570");
		assertEquals("30.11", app.text("price_et"));
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		// 100 × 30.11 = 3011.00 is added to current_balance, and the entrust row must carry status
		// "8".
		assertEquals("8", entrusts("600570", "2").get(0).get("entrust_status"));
		assertEquals(balance.add(new BigDecimal("3011.00")).toPlainString(),
				AppDriver.rows("assets", "fund_account", "10000001").get(0).get("current_balance"));
	}

	/** 卖出页下方列出持仓(占表单下的余高)，点一行持仓把它的代码填进卖出表单 */
	@Test
	public void sellPageShowsTheHoldingsAndATappedOneFillsTheCode() throws Exception {
		app.step("open 1-21-4-2");
		ListView holdings = (ListView) app.find(app.current(), "chicang_lie_biao");
		assertTrue(holdings.getChildCount() > 0);
		// The first text line of the first holdings row is taken as its stock code, and that code
		// must match exactly one holdings row of account 10000001.
		String code = AppDriver.texts(holdings.getChildAt(0)).split("\n")[0];
		assertEquals(1, AppDriver.rows("holdings", "fund_account", "10000001", "stock_code", code).size());
		app.step("click chicang_lie_biao:0");
		assertEquals(code, app.text("code_et"));
	}

	/** 市价买入页闲置锁定，解锁回到页面后仍收它那只股票的行情推送 */
	@Test
	public void buyPageTakesQuotePushesAgainAfterTheLockScreen() throws Exception {
		app.step("open 1-21-4-3");
		app.step("type code_et 600000");
		// The page instance is kept so that the check after unlocking can require the very same
		// activity, not a new one.
		Object page = app.current();
		// 交易页面闲置超过 trade_timeinterval（600 秒）后锁定
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(601, java.util.concurrent.TimeUnit.SECONDS);
		app.step("wait 300");
		app.step("type pwdEt 111111");
		app.step("click unlock_btn");
		assertTrue("back on the page: " + app.current(), app.current() == page);
		// codesByListener is AutoPushManager's private static map keyed by listener, and a
		// non-null entry for the page means it registered for pushes again after unlocking.
		Map<?, ?> listeners = ReflectionHelpers.getStaticField(AutoPushManager.class, "codesByListener");
		assertTrue("registered for pushes again", listeners.get(page) != null);
	}

	@Test
	public void marketPriceBuySendsAnEntrust() throws Exception {
		// The count is taken first because 601398 entrusts of either side may already exist; the
		// test only needs exactly one more.
		int before = entrusts("601398", null).size();
		// The price is null because the market-price page takes no price.
		app.entrust("1-21-4-3", "601398", null, "100");
		app.step("dialog ok");
		assertEquals(before + 1, entrusts("601398", null).size());
	}

	@Test
	public void marketPriceSellSendsAnEntrust() throws Exception {
		app.entrust("1-21-4-4", "600000", null, "100");
		app.step("dialog ok");
		assertEquals(1, entrusts("600000", "2").size());
	}

	@Test
	public void positionsAndMoneyShowTheAccount() throws Exception {
		// 高于最新价的买入即时成交，持仓按现价计市值
		app.entrust("1-21-4-1", "600570", "30.50", "100");
		app.step("dialog ok");
		app.step("open 1-21-4-6");
		// 成交的买入加进持仓：替身服务器里该账号的每一条持仓都列出
		assertTrue(((AbstractListActivity) app.current()).getCodes().getAdapter().getCount()
				>= AppDriver.rows("holdings", "fund_account", "10000001").size());
		// 证券市值是持仓页所列持仓（连同碳排放权）的市值之和
		TradeQuery held = ((TradeAbstractListActivity) app.current()).tradeQuery;
		BigDecimal value = BigDecimal.ZERO;
		for (int i = 0; i < held.getRowCount(); i++) {
			held.setIndex(i);
			value = value.add(new BigDecimal(held.getInfoByParam("market_value")));
		}
		app.step("open 1-21-4-7");
		android.widget.Adapter money = ((AbstractListActivity) app.current()).getCodes().getAdapter();
		// The money page has 7 rows: row 2 must contain the first assets row's current_balance and
		// row 5 the market value.
		assertEquals(7, money.getCount());
		assertTrue(AppDriver.texts(money.getView(2, null, null)).contains(StandInServer.table("assets").rows().get(0).get("current_balance")));
		// setScale(2) with no rounding mode throws ArithmeticException if the sum needs more than
		// two decimals; a sum of 3050 becomes "3050.00".
		assertEquals("证券市值\n" + value.setScale(2).toPlainString() + "\n", AppDriver.texts(money.getView(5, null, null)));
	}

	@Test
	public void dealsAndHistoryShowRows() throws Exception {
		// dealt counts this account's entrusts with a business_amount above 0, and the deals page
		// must show exactly that many rows.
		int dealt = 0;
		for (Map<String, String> row : AppDriver.rows("stock_entrusts", "fund_account", "10000001")) {
			dealt += Double.parseDouble(row.get("business_amount")) > 0 ? 1 : 0;
		}
		app.step("open 1-21-4-10");
		assertEquals(dealt, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
		app.step("open 1-21-4-12");
		app.step("type startdateET 20261201");
		app.step("type enddateET 20261203");
		app.step("click search_btn");
		// 按日期分组：一个日期行加一条成交
		assertEquals(2, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
		app.step("open 1-21-4-11");
		app.step("type startdateET 20261201");
		app.step("type enddateET 20261231");
		app.step("click search_btn");
		// 两个日期行加三条委托
		assertEquals(5, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
	}

	/** 银证转账：菜单第0行银行转证券，填金额和两个密码后提交，转账以转入方向到达替身；银行余额查询显示替身的余额 */
	@Test
	public void transferToTheAccountReachesTheStandInAndTheBankBalanceIsShown() throws Exception {
		app.step("open 1-21-6");
		app.step("click list:0");
		app.step("type balance 1000");
		app.step("type bankpwd 123456");
		app.step("type securitiespwd 111111");
		app.step("click submit_ok_button");
		// Menu row 0 records transfer_direction "1", while row 1 records "2" in
		// StockTradeJobsTest; the typed 1000 is stored as "1000.00".
		assertEquals("1", AppDriver.rows("transfers", "occur_balance", "1000.00").get(0).get("transfer_direction"));
		// The balance is read after the transfer, so the bank balance query must show this exact
		// post-transfer figure.
		String left = StandInServer.table("bank_accounts").rows().get(0).get("bank_balance");
		app.step("open 1-21-6-4");
		app.step("type bankpwd 123456");
		app.step("click submit_ok_button");
		// The first dialog is dismissed, and the balance is then looked for in the latest alert
		// dialog's message.
		app.step("dialog ok");
		assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
				.getMessage().toString().contains(left));
	}

	@Test
	public void masterSlaveTransferMovesMoneyToTheSlaveAccount() throws Exception {
		app.step("open 1-21-7-4");
		((android.widget.Spinner) app.find(app.current(), "inAccountSpinner")).setSelection(1);
		app.step("wait 200");
		app.step("type balance 500");
		app.step("click submit_ok_button");
		app.step("dialog ok");
		// 20500.00 is account 10000002's current_balance after it receives the 500.
		assertEquals("20500.00", AppDriver.rows("assets", "fund_account", "10000002").get(0).get("current_balance"));
		app.step("open 1-21-7-1");
		assertEquals(2, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
		// 登录账户的市值与资金 (1-21-4-7) 的证券市值相同 (碳排放持仓在内)
		TradeQuery accounts = ((TradeAbstractListActivity) app.current()).tradeQuery;
		accounts.setIndex(0);
		// Row 0's market_value is taken as the logged-in account's and must equal row 5 on the
		// money page (1-21-4-7).
		String value = accounts.getInfoByParam("market_value");
		app.step("open 1-21-4-7");
		assertEquals("证券市值\n" + value + "\n",
				AppDriver.texts(((AbstractListActivity) app.current()).getCodes().getAdapter().getView(5, null, null)));
	}

	/** 一键汇集：列表重画几次，主账户行仍只计一行 */
	@Test
	public void fastTransferCountsTheMainAccountRowOnceHoweverOftenItIsDrawn() throws Exception {
		app.step("open 1-21-7-5");
		// Waits until 10000002 appears, so the adapter is filled before rows are drawn.
		app.waitFor("10000002");
		ListView list = (ListView) app.find(app.current(), "list");
		TablePacketAdapter<?> accounts = (TablePacketAdapter<?>) list.getAdapter();
		// Drawing position 0 twice stands in for repeated redraws; getCheckedCount must still
		// count the main account row once.
		accounts.getView(0, null, list);
		accounts.getView(0, null, list);
		assertEquals(1, accounts.getCheckedCount());
	}

	@Test
	public void passwordChangeReachesTheStandIn() throws Exception {
		app.step("open 1-21-2");
		app.step("type oldpwd 111111");
		app.step("type newpwd 222222");
		app.step("type checkpwd 222222");
		app.step("click submit_ok_button");
		try {
			assertEquals("222222", StandInServer.table("accounts").rows().get(0).get("password"));
		} finally {
			// 同一进程里的其它测试仍用原密码登录
			Map<String, String> account = new HashMap<String, String>();
			account.put("account_content", "10000001");
			Map<String, String> password = new HashMap<String, String>();
			password.put("password", "111111");
			// update takes a match map and a map of new values, here putting 111111 back on
			// account 10000001; it runs even when the assert fails.
			StandInServer.table("accounts").update(account, password);
		}
	}

	/** 权证行权：开页时股东账号未载入，查询 (407) 的应答填进股东账号下拉框 */
	@Test
	public void warrantExerciseFillsTheAccountsItQueriedFor() throws Exception {
		Object session = WinnerApplication.getInstance().getStorage().getCurrentSession();
		// Clearing both cached account fields on the current session makes the page send its own
		// query for the shareholder accounts.
		ReflectionHelpers.setField(session, "accountsByExchange", null);
		ReflectionHelpers.setField(session, "sortedAccounts", null);
		app.step("open 1-21-4-15");
		// The spinner is only non-empty if that query's reply filled it.
		assertTrue(((Spinner) app.find(app.current(), "quanzheng_stockAccount_SP")).getCount() > 0);
	}

	@Test
	public void idleTradeLocksAndThePasswordUnlocks() throws Exception {
		app.step("open 1-21-4-6");
		// 交易页面闲置超过 trade_timeinterval（600 秒）后锁定
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(601, java.util.concurrent.TimeUnit.SECONDS);
		app.step("wait 300");
		assertTrue(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity);
		app.step("type pwdEt 111111");
		app.step("click unlock_btn");
		// After the password is typed and unlock is clicked, the current page must no longer be
		// the lock screen.
		assertTrue(!(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity));
	}

	@Test
	public void switchAccountOpensItsTradePage() throws Exception {
		app.step("open 1-21-10");
		ListView accounts = ((AbstractListActivity) app.current()).getCodes();
		assertTrue(AppDriver.texts(accounts.getAdapter().getView(0, null, accounts)).contains("10000001"));
		// performItemClick with row 0's view, position 0 and id 0 runs the list's item-click
		// handling as a tap on the first account would.
		accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
		app.step("dialog ok");
		assertTrue(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.newstock.StockTabActivity);
	}
}
