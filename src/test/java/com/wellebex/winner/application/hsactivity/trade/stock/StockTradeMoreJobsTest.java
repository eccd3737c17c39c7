package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 股票交易的其余功能：两只股票的买入、卖出、市价买入、持仓、资金、成交和历史查询、银证转账、改密码、锁屏、切换账号。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockTradeMoreJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
	}

	private List<Map<String, String>> entrusts(String code) {
		Map<String, String> match = new HashMap<String, String>();
		match.put("stock_code", code);
		return StandInServer.table("p3_entrusts").select(match);
	}

	private void buy(String code, String price, String amount) throws InterruptedException {
		app.step("open 1-21-4-1");
		app.step("type code_et " + code);
		app.step("type price_et " + price);
		app.step("type amount_et " + amount);
		app.step("click trade_ok_btn");
	}

	@Test
	public void buysOfTwoStocksShowInTodaysEntrusts() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		int before = StandInServer.table("p3_entrusts").rows().size();
		buy("000001", "12.10", "100");
		app.step("dialog ok");
		buy("600570", "30.00", "200");
		app.step("dialog ok");
		assertEquals(1, entrusts("600570").size());
		app.step("open 1-21-4-9");
		assertEquals(before + 2, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
	}

	@Test
	public void sellTakesTheAmountFromThePosition() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-4-2");
		app.step("type code_et 000002");
		app.step("wait 300");
		app.step("type price_et 8.90");
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		Map<String, String> sell = new HashMap<String, String>();
		sell.put("stock_code", "000002");
		sell.put("entrust_bs", "2");
		assertEquals(1, StandInServer.table("p3_entrusts").select(sell).size());
	}

	@Test
	public void marketPriceBuySendsAnEntrust() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		int before = entrusts("601398").size();
		app.step("open 1-21-4-3");
		app.step("type code_et 601398");
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		assertEquals(before + 1, entrusts("601398").size());
	}

	@Test
	public void marketPriceSellSendsAnEntrust() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-4-4");
		app.step("type code_et 600000");
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		Map<String, String> sell = new HashMap<String, String>();
		sell.put("stock_code", "600000");
		sell.put("entrust_bs", "2");
		assertEquals(1, StandInServer.table("p3_entrusts").select(sell).size());
	}

	@Test
	public void positionsAndMoneyShowTheAccount() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-4-6");
		assertEquals(2, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
		app.step("open 1-21-4-7");
		android.widget.Adapter money = ((AbstractListActivity) app.current()).getCodes().getAdapter();
		assertEquals(7, money.getCount());
		assertTrue(text(money.getView(2, null, null)).contains(StandInServer.table("p3_assets").rows().get(0).get("current_balance")));
	}

	@Test
	public void dealsAndHistoryShowRows() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-4-10");
		assertEquals(1, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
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

	@Test
	public void transferToTheAccountLowersTheBankBalance() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		double bank = Double.parseDouble(StandInServer.table("p3_bank_accounts").rows().get(0).get("bank_balance"));
		app.step("open 1-21-6");
		app.step("click list:0");
		app.step("type balance 1000");
		app.step("type bankpwd 123456");
		app.step("type securitiespwd 111111");
		app.step("click submit_ok_button");
		String left = StandInServer.table("p3_bank_accounts").rows().get(0).get("bank_balance");
		assertEquals(bank - 1000, Double.parseDouble(left), 0.001);
		app.step("open 1-21-6-4");
		app.step("type bankpwd 123456");
		app.step("click submit_ok_button");
		app.step("dialog ok");
		assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
				.getMessage().toString().contains(left));
	}

	@Test
	public void transferToTheBankRaisesTheBankBalance() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		double bank = Double.parseDouble(StandInServer.table("p3_bank_accounts").rows().get(0).get("bank_balance"));
		app.step("open 1-21-6");
		app.step("click list:1");
		app.step("type balance 500");
		app.step("type bankpwd 123456");
		app.step("type securitiespwd 111111");
		app.step("click submit_ok_button");
		assertEquals(bank + 500, Double.parseDouble(StandInServer.table("p3_bank_accounts").rows().get(0).get("bank_balance")), 0.001);
	}

	@Test
	public void passwordChangeReachesTheStandIn() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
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
			StandInServer.table("accounts").update(account, password);
		}
	}

	@Test
	public void idleTradeLocksAndThePasswordUnlocks() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-4-6");
		// 交易页面闲置超过 trade_timeinterval（600 秒）后锁定
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(601, java.util.concurrent.TimeUnit.SECONDS);
		app.step("wait 300");
		assertTrue(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity);
		app.step("type pwdEt 111111");
		app.step("click unlock_btn");
		assertTrue(!(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity));
	}

	@Test
	public void switchAccountOpensItsTradePage() throws Exception {
		app.tradeLogin("111111");
		app.step("dialog ok");
		app.step("open 1-21-10");
		ListView accounts = ((AbstractListActivity) app.current()).getCodes();
		assertTrue(text(accounts.getAdapter().getView(0, null, accounts)).contains("10000001"));
		accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
		app.step("dialog ok");
		assertTrue(app.current() instanceof com.wellebex.winner.application.hsactivity.trade.newstock.StockTabActivity);
	}

	private static String text(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder b = new StringBuilder();
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				b.append(text(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
			}
		}
		return b.toString();
	}
}
