package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 基金、ETF、现金宝、柜台产品：从启动页登录交易（替身服务器）后，基金申购及撤单、基金赎回、
 * ETF申购、现金产品登记与撤销、赎回与历史收益、柜台产品申购与撤单；申购冻结可用资金，撤单退回。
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

	/** 开下单页 tag，填代码与金额(各为"视图id 文字")，按下单钮 ok */
	private void order(String tag, String code, String amount, String ok) throws InterruptedException {
		// code, amount and ok are each a full step argument such as "fund_code 000001", so the
		// helper serves pages whose field ids differ.
		app.step("open " + tag);
		app.step("type " + code);
		app.step("type " + amount);
		app.step("click " + ok);
	}

	/** 开查撤页 tag，点其列表最后一行的撤单钮并确认；返回撤单前列出的行数 */
	private int cancelLastListed(String tag) throws InterruptedException {
		app.step("open " + tag);
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		int count = list.getAdapter().getCount();
		assertTrue("listed for cancelling on " + tag, count >= 1);
		// Builds the last row's view straight from the adapter and clicks its cancelBtn, so the
		// row need not be on screen. The count is taken before cancelling, so a return of 1 means
		// only the new entrust was listed.
		list.getAdapter().getView(count - 1, null, list).findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		return count;
	}

	/** 当前列表页各行的委托号 (tv0) */
	private List<String> entrustsListed() {
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		List<String> nos = new ArrayList<String>();
		// A null adapter yields an empty list instead of failing. Each row view is built afresh
		// and its tv0 text is read.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			nos.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv0)).getText().toString());
		}
		return nos;
	}

	@Test
	public void fundSubscriptionReachesTheStandInAndItsCancelCancelsIt() throws Exception {
		BigDecimal before = AppDriver.available();
		order("1-21-5-2", "fund_code 000001", "balance 2000", "fund_ok_button");
		// 确认框: 客户风险等级取自交易登录带回的测评
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("客户风险等级：积极型"));
		app.step("dialog ok");
		List<Map<String, String>> entrusts = AppDriver.rows("fund_entrusts", "fund_code", "000001");
		assertEquals(1, entrusts.size());
		assertEquals("申购", entrusts.get(0).get("business_name"));
		// Submitting 2000 must freeze exactly 2000.00 of available.
		assertEquals(before.subtract(new BigDecimal("2000.00")), AppDriver.available());

		cancelLastListed("1-21-5-5");
		assertEquals("6", AppDriver.rows("fund_entrusts", "fund_code", "000001").get(0).get("entrust_status"));
		assertEquals(before, AppDriver.available());
		// 已撤的不再列于基金撤单 (7410, action_in 1)：关闭撤单结果刷新后、重开后皆然；当日申请 (action_in 0) 仍列出
		String no = entrusts.get(0).get("entrust_no");
		// Closes the cancel result dialog. The list is checked as it stands, then again after
		// reopening, and last on the day's application page, which must still show the entrust.
		app.step("dialog ok");
		assertFalse(entrustsListed().contains(no));
		app.step("open 1-21-5-5");
		assertFalse(entrustsListed().contains(no));
		app.step("open 1-21-5-7");
		assertTrue(entrustsListed().contains(no));
	}

	/**
	 * 适当性测评 (1-21-4-27-1) 得6分认可：以客户等级代码命名为稳健型，基金申购确认框及风险检查随之；再测而不认可、
	 * 设为进取型 (240)：申购风险等级4的基金不再提示高于风险承受能力，直接提交
	 */
	@Test
	public void surveyNamesTheClientsLevelAndTheSubscriptionConfirmAgrees() throws Exception {
		app.step("open 1-21-4-27-1");
		// The two answers are picked by their labels, and the resulting score is then accepted
		// with ok.
		app.step("click 一年以下 ( )");
		app.step("click 百分之二十以上 ( )");
		app.step("click 确定");
		TextView result = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(result.getText().toString(), result.getText().toString().contains("风险等级为稳健型"));
		app.step("dialog ok");
		order("1-21-5-2", "fund_code 000001", "balance 2000", "fund_ok_button");
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("客户风险等级：稳健型"));
		// 风险检查 (7423) 读的也是认可的等级：风险等级3的基金高于稳健型
		app.step("dialog ok");
		TextView warning = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(warning.getText().toString(), warning.getText().toString().contains("高于您的风险承受能力"));
		// Cancelling the warning means nothing is sent for 000001 at this level.
		app.step("dialog cancel");
		try {
			app.step("open 1-21-4-27-1");
			app.step("click 一年以下 ( )");
			app.step("click 百分之二十以上 ( )");
			app.step("click 确定");
			// Declines the suggested level and picks the one labelled 进取型 by hand.
			app.step("dialog cancel");
			app.step("click 进取型");
			app.step("dialog ok");
			order("1-21-5-2", "fund_code F00001", "balance 2000", "fund_ok_button");
			// A single ok sends the order, with no risk warning in between, and exactly one
			// subscription row for F00001 must exist.
			app.step("dialog ok");
			assertEquals(1, AppDriver.rows("fund_entrusts", "fund_code", "F00001", "business_name", "申购").size());
		} finally {
			// 同一进程里的其它测试仍以积极型登录
			Map<String, String> level = new HashMap<String, String>();
			level.put("corp_risk_level", "3");
			level.put("corp_risklevel_name", "积极型");
			// Writes level 3 and its name back to the accounts table, passing a null match.
			StandInServer.table("accounts").update(null, level);
		}
	}

	/** 泉友会 (1-52) 列出的基金 (MACS 651 与 shBankFund.xml) 在申购页按代码查得 (7413)，显示列表的名称与净值 */
	@Test
	public void fundsTheClubListsAreFoundOnTheSubscriptionPage() throws Exception {
		// Each entry holds code, name and net value separated by spaces, and split(" ") yields
		// those three parts.
		String[] listed = { "000011 华夏大盘精选 12.3400", "110011 易方达中小盘 5.6700", "001200 上银慧财宝货币 1.0000",
				"001201 上银新兴价值成长混合 1.1260" };
		app.step("open 1-21-5-2");
		for (String fund : listed) {
			String[] f = fund.split(" ");
			// Typing a code without submitting must fill both the name and the net value fields.
			app.step("type fund_code " + f[0]);
			assertEquals(f[1], app.text("fund_name"));
			assertEquals(f[2], app.text("fund_nav"));
		}
	}

	/** 低于最低限额的申购被拒后改为1500再申购：确认框再次显示时是新的金额，确定后送出 */
	@Test
	public void fundSubscriptionRefusedForItsMinimumGoesThroughWhenRetried() throws Exception {
		// 100 is below the minimum. The first ok accepts the refusal, then 1500 is typed and
		// submitted again.
		order("1-21-5-2", "fund_code 000001", "balance 100", "fund_ok_button");
		app.step("dialog ok");
		app.step("type balance 1500");
		app.step("click fund_ok_button");
		app.step("dialog ok");
		// A single row with balance 1500 shows that the retried amount was sent, not the refused
		// one.
		assertEquals(1, AppDriver.rows("fund_entrusts", "fund_code", "000001", "balance", "1500").size());
	}

	@Test
	public void offeringConfirmShowsTheFundsRiskLevelName() throws Exception {
		order("1-21-5-1", "fund_code 000001", "balance 1000", "fund_ok_button");
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("基金风险等级：中风险"));
	}

	@Test
	public void redemptionReachesTheStandIn() throws Exception {
		order("1-21-5-3", "fund_code 110022", "balance 500", "fund_ok_button");
		app.step("dialog ok");
		// The first fund_entrusts row for 110022 must be a redemption.
		assertEquals("赎回", AppDriver.rows("fund_entrusts", "fund_code", "110022").get(0).get("business_name"));
	}

	@Test
	public void etfPageOpenedBeforeTheAccountsLoadListsThemWhenTheyArrive() throws Exception {
		// 担保品提交的登录 (1-21-9-4-6) 换上股东账号尚未载入的会话; ETF认购页开时才去查
		app.step("open 1-21-9-4-6");
		app.step("open 1-21-13-1-2");
		// The account spinner must be filled even though the accounts were still unloaded when the
		// page opened.
		assertTrue(((Spinner) app.find(app.current(), "account_sp")).getCount() > 0);
	}

	@Test
	public void etfSubscriptionReachesTheStandInAndItsCancelCancelsIt() throws Exception {
		BigDecimal before = AppDriver.available();
		order("1-21-13-1-3", "code_et 510050", "price_amount 900000", "trade_ok_btn");
		app.step("dialog ok");
		List<Map<String, String>> entrusts = AppDriver.rows("etf_entrusts", "stock_code", "510050");
		assertEquals(1, entrusts.size());
		assertEquals("申购", entrusts.get(0).get("business_name"));
		// 一个申赎单位冻结其预估现金部分
		assertEquals(before.subtract(new BigDecimal("2310.00")), AppDriver.available());

		// 申赎查撤: 委托查询 (7723) 列出申购, 撤单 (7711)
		assertEquals(1, cancelLastListed("1-21-13-1-5"));
		assertEquals("6", AppDriver.rows("etf_entrusts", "stock_code", "510050").get(0).get("entrust_status"));
		assertEquals(before, AppDriver.available());
	}

	@Test
	public void etfCashSubscriptionIsListedAndCancelledByItsOwnPage() throws Exception {
		order("1-21-13-2-6", "code_et 510300", "price_amount 5000", "trade_ok_btn");
		app.step("dialog ok");
		assertEquals("现金认购", AppDriver.rows("etf_entrusts", "stock_code", "510300").get(0).get("business_name"));

		// 跨市现金认购查撤: 查询 (9838) 列出认购, 撤单 (28431)
		assertEquals(1, cancelLastListed("1-21-13-2-8"));
		assertEquals("6", AppDriver.rows("etf_entrusts", "stock_code", "510300").get(0).get("entrust_status"));
	}

	@Test
	public void moneyFundPurchaseIsTheOnlyRowOfferedForCancelAndItsCancelGivesTheMoneyBack() throws Exception {
		BigDecimal before = AppDriver.available();
		order("1-21-13-4-7", "code_et 511990", "price_amount 5000", "trade_ok_btn");
		String confirm = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		// The confirm text is read from the whole dialog window and must show the 5000 amount.
		assertTrue(confirm, confirm.contains("申购金额:5000"));
		app.step("dialog ok");
		// 货币基金申赎查撤 (28529, action_in 1) 只列已报的申购, 不列已成的 9101
		assertEquals(1, cancelLastListed("1-21-13-4-9"));
		// The 5000 frozen by the purchase must be returned by the cancel.
		assertEquals(before, AppDriver.available());
	}

	@Test
	public void cashProductRegisteredIsListedAndTheTappedOneCancelled() throws Exception {
		// 登记须同意协议书 (随配置发布)
		app.step("open 1-21-17-7");
		app.step("type cash_register_money 500");
		// The agreement checkbox is ticked before ok, as registration requires.
		app.step("click cash_register_check");
		app.step("click ok_btn");
		app.step("open 1-21-17-8");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertEquals(StandInServer.table("cash_products").rows().size(), list.getAdapter().getCount());
		// 撤销第一行：其后绘制的各行移动了列表的游标，撤销的仍须是点的那行
		String first = ((TradeQuery) list.getAdapter().getItem(0)).getInfoByParam("fund_code");
		View row = list.getAdapter().getView(0, null, list);
		// Drawing the last row after keeping row 0's view moves the list cursor. Clicking the kept
		// button must still cancel row 0's fund.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		row.findViewById(R.id.cancelBtn).performClick();
		app.step("click 撤销");
		app.step("dialog ok");
		assertTrue(AppDriver.rows("cash_products", "fund_code", first).isEmpty());
	}

	@Test
	public void cashProductRegisteredHasItsSharesRedeemedAndItsIncomeListed() throws Exception {
		// 登记页只列现金理财基金 (ofund_type m)；新签约可赎回的是所持该基金的份额
		app.step("open 1-21-17-7");
		app.step("type cash_register_money 500");
		app.step("click cash_register_check");
		app.step("click ok_btn");
		app.step("open 1-21-17-9");
		BigDecimal enable = new BigDecimal(app.text("cash_redeem_enable_amount"));
		BigDecimal before = AppDriver.available();
		app.step("type cash_redeem_amount 1000");
		app.step("click ok_btn");
		assertEquals(enable.subtract(new BigDecimal("1000")),
				new BigDecimal(AppDriver.rows("cash_products", "fund_code", "F00003").get(0).get("enable_sell")));
		// 赎回的金额 (净值1.00) 记入可用资金
		assertEquals(before.add(new BigDecimal("1000.00")), AppDriver.available());
		// 历史收益 (28414) 列出所签约基金的每日收益
		app.step("open 1-21-17-3");
		// The signed fund must have three daily income rows.
		assertEquals(3, ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount());
	}

	@Test
	public void otcProductPurchaseIsListedAndWithdrawn() throws Exception {
		BigDecimal before = AppDriver.available();
		order("1-21-21-1-4", "trade_code SF0001", "trade_amount 20000", "trade_submit");
		app.step("dialog ok");
		// The purchase of 20000 must be marked as reported and must freeze 20000.00.
		assertEquals("已报", AppDriver.rows("otc_entrusts", "prod_code", "SF0001").get(0).get("status_name"));
		assertEquals(before.subtract(new BigDecimal("20000.00")), AppDriver.available());
		app.step("open 1-21-21-1-8");
		// The withdrawal option on the query page must mark the purchase withdrawn and return the
		// 20000.
		app.step("click trade_option");
		app.step("dialog ok");
		assertEquals("已撤", AppDriver.rows("otc_entrusts", "prod_code", "SF0001").get(0).get("status_name"));
		assertEquals(before, AppDriver.available());
	}

	@Test
	public void otcIntentBuyIsListedAndWithdrawn() throws Exception {
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-21-1-15");
		app.step("type trade_code SF0001");
		app.step("type trade_price 1.05");
		app.step("type trade_amount 1000");
		app.step("click trade_submit");
		Map<String, String> row = AppDriver.rows("otc_trade_entrusts", "prod_code", "SF0001").get(0);
		// Status, price and amount are joined so one failure shows all three. A price of 1.05
		// times 1000 gives the 1050.00 that must be frozen.
		assertEquals("已报 1.05 1000", row.get("status_name") + " " + row.get("entrust_price") + " " + row.get("entrust_amount"));
		assertEquals(before.subtract(new BigDecimal("1050.00")), AppDriver.available());
		app.step("open 1-21-21-1-21");
		app.step("click list:0/trade_option");
		app.step("dialog ok");
		assertEquals("已撤", AppDriver.rows("otc_trade_entrusts", "prod_code", "SF0001").get(0).get("status_name"));
		assertEquals(before, AppDriver.available());
	}

	@Test
	public void otcAssetsPageShowsTheLotsHeld() throws Exception {
		// 资产查询页在 onPageCreate 里用路由的业务类发份额查询 (10451)
		app.step("open 1-21-21-1-6");
		// The text waitFor returns serves as the failure message.
		String shown = app.waitFor("SF0001");
		assertTrue(shown, shown.contains("SF0001"));
	}

	@Test
	public void serviceProductPurchaseShowsItsBatchNumberAndIsWithdrawn() throws Exception {
		order("1-21-21-4-1", "trade_code FW0001", "trade_amount 300", "trade_submit");
		app.step("dialog ok");
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		// The success message must start with the entrust-number label followed by 7.
		assertTrue(message.getText().toString().startsWith("委托成功，委托号：7"));
		app.step("dialog ok");
		// 撤单页 (10013) 列出该申请，撤单 (10012) 撤的是服务产品申请
		app.step("open 1-21-21-4-3");
		app.step("click trade_option");
		app.step("dialog ok");
		// The withdrawal must mark the FW0001 service application as withdrawn.
		assertEquals("已撤", AppDriver.rows("service_entrusts", "prod_code", "FW0001").get(0).get("status_name"));
	}

	/** 预约取款 (1-21-17-5)：取消的是点了取消钮的那行的预约，而不是最后绘制的那行的 */
	@Test
	public void reserveCancelledIsTheTappedRowsOne() throws Exception {
		for (String code : new String[] { "F00003", "F00005" }) {
			Map<String, String> reserve = new HashMap<String, String>();
			reserve.put("fund_account", "10000001");
			reserve.put("stock_code", code);
			reserve.put("reserve_balance", "1000.00");
			reserve.put("valid_date", "2026-12-31");
			StandInServer.table("cash_reserves").add(reserve);
		}
		try {
			app.step("open 1-21-17-5");
			// 点第一行的取消钮；其后绘制的第二行改了页面的代码
			ListView list = (ListView) app.find(app.current(), "listView1");
			View row = list.getAdapter().getView(0, null, list);
			// Drawing row 1 after keeping row 0's view changes the page's code. The kept button
			// must still cancel F00003 only.
			list.getAdapter().getView(1, null, list);
			row.findViewById(R.id.btn_cancel).performClick();
			app.step("dialog ok");
			assertTrue(AppDriver.rows("cash_reserves", "stock_code", "F00003").isEmpty());
			assertEquals(1, AppDriver.rows("cash_reserves", "stock_code", "F00005").size());
		} finally {
			StandInServer.table("cash_reserves").remove(new HashMap<String, String>());
		}
	}

	/** 柜台产品定价卖出：委托带卖出方向 (prod_prop OS)，与定价买入分得开 */
	@Test
	public void otcPriceSaleIsSentAsASale() throws Exception {
		app.step("open 1-21-21-1-20");
		app.step("type trade_code SF0001");
		app.step("type trade_price 1.05");
		app.step("type trade_amount 1200");
		app.step("click trade_submit");
		// The entrust is found by code and amount 1200 so it is not confused with a price buy of
		// the same code.
		assertEquals("OS", AppDriver.rows("otc_trade_entrusts", "prod_code", "SF0001", "entrust_amount", "1200").get(0).get("prod_prop"));
	}

	/** 预约取款 (1-21-17-5)：列表各行绘制后，预约日期仍按所签约的产品 (F00003) 查，而不是最后绘制的那行的 */
	@Test
	public void reserveWithdrawDatesAreTheSignedProductsOnes() throws Exception {
		// Each pair holds a code and its valid date, and F00003's date is the one the withdraw
		// dialog must select.
		String[][] reserves = { { "F00003", "2026-12-31" }, { "F00005", "2026-11-30" } };
		for (String[] r : reserves) {
			Map<String, String> reserve = new HashMap<String, String>();
			reserve.put("fund_account", "10000001");
			reserve.put("stock_code", r[0]);
			reserve.put("reserve_balance", "1000.00");
			reserve.put("valid_date", r[1]);
			StandInServer.table("cash_reserves").add(reserve);
		}
		try {
			app.step("open 1-21-17-5");
			ListView list = (ListView) app.find(app.current(), "listView1");
			// Only row 1, F00005, is drawn before the withdraw dialog opens, so the signed
			// product's date must still win.
			list.getAdapter().getView(1, null, list);
			app.step("click btn_reservew_withdraw");
			Spinner dates = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.sp_reserve_withdraw_day);
			assertEquals("2026-12-31", dates.getSelectedItem());
		} finally {
			StandInServer.table("cash_reserves").remove(new HashMap<String, String>());
		}
	}

	/** 柜台产品意向卖出：键入产品代码即显示其可卖份额 (10451) */
	@Test
	public void otcIntentSaleShowsTheAmountHeld() throws Exception {
		app.step("open 1-21-21-1-16");
		app.step("type trade_code SF0001");
		assertEquals(AppDriver.rows("otc_lots", "prod_code", "SF0001").get(0).get("enable_amount"),
				app.text("trade_available_sale_amount"));
	}

	/** 基金开户页：客户资料 (415) 带回的邮政编码留在邮政编码框，联系电话填入电话号码框 */
	@Test
	public void openAccountFormKeepsTheZipCodeAndShowsThePhoneCode() throws Exception {
		// Starts the account form directly from the current page instead of by menu path, then
		// waits for its reply.
		app.current().startActivity(new Intent(app.current(), FundOpenAccountActivity.class));
		app.step("wait 500");
		Map<String, String> user = AppDriver.rows("user_info", "fund_account", "10000001").get(0);
		assertEquals(user.get("zipcode"), app.text("post_code_et"));
		assertEquals(user.get("phonecode"), app.text("tel_number_et"));
	}
}
