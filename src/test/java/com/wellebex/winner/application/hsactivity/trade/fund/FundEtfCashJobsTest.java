package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 基金、ETF、现金宝：从启动页登录交易（替身服务器）后，基金申购及撤单、基金赎回、
 * ETF申购、现金产品查询。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FundEtfCashJobsTest {
	private AppDriver app;

	@Before
	public void startAndLogin() throws Exception {
		app = AppDriver.startRegistered();
		app.tradeLogin("111111");
	}

	private static List<Map<String, String>> rows(String table, String column, String value) {
		Map<String, String> match = new HashMap<String, String>();
		match.put(column, value);
		return StandInServer.table(table).select(match);
	}

	@Test
	public void fundSubscriptionReachesTheStandInAndItsCancelCancelsIt() throws Exception {
		app.step("open 1-21-5-2");
		app.step("type fund_code 000001");
		app.step("type balance 2000");
		app.step("click fund_ok_button");
		// 确认框: 客户风险等级取自交易登录带回的测评
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("客户风险等级：稳健型"));
		app.step("dialog ok");
		List<Map<String, String>> entrusts = rows("p4_fund_entrusts", "fund_code", "000001");
		assertEquals(1, entrusts.size());
		assertEquals("申购", entrusts.get(0).get("business_name"));

		app.step("open 1-21-5-5");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		int last = list.getAdapter().getCount() - 1;
		assertTrue("the subscription is listed for cancelling", last >= 0);
		View row = list.getAdapter().getView(last, null, list);
		row.findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		assertEquals("6", rows("p4_fund_entrusts", "fund_code", "000001").get(0).get("entrust_status"));
	}

	@Test
	public void redemptionReachesTheStandIn() throws Exception {
		app.step("open 1-21-5-3");
		app.step("type fund_code 110022");
		app.step("type balance 500");
		app.step("click fund_ok_button");
		app.step("dialog ok");
		assertEquals("赎回", rows("p4_fund_entrusts", "fund_code", "110022").get(0).get("business_name"));
	}

	@Test
	public void etfSubscriptionReachesTheStandInAndItsCancelCancelsIt() throws Exception {
		app.step("open 1-21-13-1-3");
		app.step("type code_et 510050");
		app.step("type price_amount 900000");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		List<Map<String, String>> entrusts = rows("p4_etf_entrusts", "stock_code", "510050");
		assertEquals(1, entrusts.size());
		assertEquals("申购", entrusts.get(0).get("business_name"));

		// 申赎查撤: 委托查询 (7723) 列出申购, 撤单 (7711)
		app.step("open 1-21-13-1-5");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertEquals(1, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		assertEquals("6", rows("p4_etf_entrusts", "stock_code", "510050").get(0).get("entrust_status"));
	}

	@Test
	public void etfCashSubscriptionIsListedAndCancelledByItsOwnPage() throws Exception {
		app.step("open 1-21-13-2-6");
		app.step("type code_et 510300");
		app.step("type price_amount 5000");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		assertEquals("现金认购", rows("p4_etf_entrusts", "stock_code", "510300").get(0).get("business_name"));

		// 跨市现金认购查撤: 查询 (9838) 列出认购, 撤单 (28431)
		app.step("open 1-21-13-2-8");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertEquals(1, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		assertEquals("6", rows("p4_etf_entrusts", "stock_code", "510300").get(0).get("entrust_status"));
	}

	@Test
	public void cashProductQueryListsTheRegisteredProduct() throws Exception {
		app.step("open 1-21-17-8");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertEquals(StandInServer.table("p3_cash_products").rows().size(), list.getAdapter().getCount());
	}
}
