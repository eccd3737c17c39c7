package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.hsactivity.trade.OtherMarketsStart;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 湖北碳排放：从启动页登录交易（替身服务器），买入碳排放权，委托到达替身并冻结 价格×数量 的可用资金，
 * 页面列出持碳，撤单退回资金；
 * 银行转账菜单选“银行转交易所”，转入到达替身；按功能号直接打开时按配置的标题定方向；
 * 更改信息页显示替身的客户资料。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CarbonJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = OtherMarketsStart.startAndLogin();
	}

	@Test
	public void buyReachesTheStandInAndHoldingsAreListed() throws Exception {
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-51-1");
		assertTrue("on " + app.current(), app.current() instanceof CarbonBuyActivity);
		app.step("type code_et 200001");
		app.step("type price_et 25.00");
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("market", "carbon");
		match.put("stock_code", "200001");
		// Exactly one carbon entrust for 200001 must exist, so either a lost submit or a doubled
		// one fails here.
		assertEquals(1, StandInServer.table("market_entrusts").select(match).size());
		// A price of 25.00 times an amount of 100 gives the 2500.00 that the buy must take from
		// available funds.
		assertEquals(before.subtract(new BigDecimal("2500.00")), AppDriver.available());

		ListView holdings = (ListView) app.find(app.current(), "chicang_lie_biao");
		assertTrue("holdings listed", holdings.getAdapter() != null && holdings.getAdapter().getCount() >= 1);

		// 撤单 and 资金持仓 are the stock screens: they list the carbon entrust and holding
		app.step("dialog ok");
		app.step("open 1-21-51-3");
		assertTrue("listed for withdrawal", lists("200001"));
		// This cancels the first listed row, and the refund check below expects that row to be the
		// order just placed, so available funds must return exactly to the starting balance.
		app.step("click list:0/cancelBtn");
		app.step("dialog ok");
		assertEquals(before, AppDriver.available());
		app.step("open 1-21-55-1");
		assertTrue("holding listed", lists("200001"));
	}

	/**
	 * Returns whether the current list screen's tradeQuery has a row whose stock_code equals code.
	 * It moves the query's shared row cursor with setIndex, so the query stays on the last row
	 * read. A null query counts as having no rows.
	 */
	private boolean lists(String code) {
		TradeQuery rows = ((TradeAbstractListActivity) app.current()).tradeQuery;
		for (int i = 0; rows != null && i < rows.getRowCount(); i++) {
			rows.setIndex(i);
			if (code.equals(rows.getInfoByParam("stock_code"))) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void pricedSellerApplicationAndCarbonTransferOutReachTheStandIn() throws Exception {
		app.step("open 1-21-52-1");
		app.step("type dealproportion_et 50");
		app.step("type issueprice_et 25.00");
		app.step("type issuenum_et 100");
		app.step("click trade_submit");
		assertEquals("100", AppDriver.rows("carbon_pricing", "side", "卖方申请").get(0).get("entrust_amount"));

		app.step("open 1-21-53-1");
		app.step("click change_direction_sp");
		app.step("click 持碳转出");
		app.step("type carbon_code_et 200001");
		assertEquals("8000", app.text("enable_turn_carbon_tv"));
		app.step("type carbon_amount_et 50");
		app.step("type trade_password_et 111111");
		app.step("click trade_submit");
		assertEquals("7950", AppDriver.rows("carbon_registry", "stock_code", "200001").get(0).get("orig_amount_out"));
	}

	@Test
	public void bankToExchangeFromTheTransferMenuReachesTheStandIn() throws Exception {
		app.step("open 1-21-54");
		app.step("click list:0");
		app.step("type bankpwd_et 123456");
		app.step("type amount_et 500");
		app.step("click trade_submit");
		Map<String, String> match = new HashMap<String, String>();
		match.put("occur_balance", "500.00");
		assertEquals("1", StandInServer.table("transfers").find(match).get("transfer_direction"));
	}

	@Test
	public void bankToExchangeOpenedByItsTagTakesItsDirectionFromItsTitle() throws Exception {
		// Here the page is opened directly by its tag instead of from the menu. The title and the
		// inbound wording on the submit button show which direction the page chose.
		app.step("open 1-21-54-1");
		assertEquals("银行转交易所", app.text("title_text"));
		assertEquals("转入", app.text("trade_submit"));
	}

	@Test
	public void modifyInfoShowsTheCustomerDetailsOfTheStandIn() throws Exception {
		app.step("open 1-21-55-4");
		Map<String, String> user = StandInServer.table("user_info").rows().get(0);
		String shown = app.waitFor(user.get("client_name"), user.get("id_no"));
		assertTrue(shown, shown.contains(user.get("client_name")) && shown.contains(user.get("id_no")));
		assertEquals("身份证", app.text("certificate_type_et"));
	}
}
