package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;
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
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 融资融券、转融通、期货、个股期权：从启动页登录交易（替身服务器），融资买入与融券卖出进入替身并在当日委托中列出；
 * 撤单只列可撤的委托，成交的买入以成交价为成本，出借不超过可出借数量，现金还款的金额随还款减少；
 * 期货普通委托与撤单；个股期权买入开仓并在当日委托中列出。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MarginFuturesOptionJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		// No test is logged in at this point; each test calls login with the trade type it needs.
		app = AppDriver.startRegistered();
	}

	/** 以登录页交易类型下拉框中的 tradeType 登录替身账号 */
	private void login(String tradeType) throws InterruptedException {
		app.step("open 1-21-1");
		Spinner types = (Spinner) app.find(app.current(), "tradetypespinner");
		int position = -1;
		// The whole spinner is scanned and the last matching position is kept. A result of -1
		// means the type is not offered, and the assertion stops the test before anything is
		// typed.
		for (int i = 0; i < types.getCount(); i++) {
			if (tradeType.equals(String.valueOf(types.getItemAtPosition(i)))) {
				position = i;
			}
		}
		assertTrue("login offers " + tradeType, position >= 0);
		types.setSelection(position);
		// The wait lets the paused looper process the new selection before the account fields are
		// filled.
		app.step("wait 200");
		app.step("type accountedit 10000001");
		app.step("type password 111111");
		app.step("type safety_password @captcha_view");
		app.step("click login_btn");
	}

	/**
	 * Places one order for 100 shares of 600570 at 29.80 on the screen opened by tag and confirms
	 * it. 29.80 × 100 = 2980.00 is the amount the special financing test expects to be taken.
	 */
	private void marginOrder(String tag) throws InterruptedException {
		app.step("open " + tag);
		app.step("type code_et 600570");
		app.step("type price_et 29.80");
		app.step("type amount_et 100");
		app.step("click trade_ok_btn");
		app.step("dialog ok");
	}

	@Test
	public void financingBuyAndShortSellShowInTodaysEntrusts() throws Exception {
		int buys = AppDriver.rows("margin_entrusts", "entrust_type", "6", "entrust_bs", "1").size();
		int sells = AppDriver.rows("margin_entrusts", "entrust_type", "7", "entrust_bs", "2").size();
		login("融资融券");
		app.step("dialog ok");
		assertTrue("credit login lands on 1-21-9: " + app.current(), app.current() instanceof MarginTradeActivity);
		assertTrue("margin menu lists its functions", ((ListView) app.find(app.current(), "list")).getCount() > 0);

		marginOrder("1-21-9-2-1");
		marginOrder("1-21-9-3-1");
		List<Map<String, String>> financing = AppDriver.rows("margin_entrusts", "entrust_type", "6", "entrust_bs", "1");
		assertEquals(buys + 1, financing.size());
		// 融资买入的限价委托：委托属性 0，价格为输入的价格
		assertEquals("0", financing.get(buys).get("entrust_prop"));
		assertEquals("29.80", financing.get(buys).get("entrust_price"));
		assertEquals(sells + 1, AppDriver.rows("margin_entrusts", "entrust_type", "7", "entrust_bs", "2").size());

		app.step("open 1-21-9-1-8");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertTrue("both orders listed", list.getAdapter().getCount() >= 2);
		app.step("open 1-21-9-2-5");
		assertTrue("financing contracts listed", ((AbstractListActivity) app.current()).getCodes().getAdapter().getCount() >= 1);
		// 当日合约查询 (28501，起止日期都是今天)：只列成交的融券卖出今天开的合约，不列往日的 40001、40002
		String opened = AppDriver.rows("margin_entrusts", "entrust_type", "7", "entrust_bs", "2").get(sells).get("entrust_no");
		app.step("open 1-21-9-5-14");
		String shown = app.waitFor(opened);
		assertTrue(shown, shown.contains(opened) && !shown.contains("40001") && !shown.contains("40002"));

		// 信用资产是汇总页：显示应答那一条记录的值
		app.step("open 1-21-9-5-9");
		// The summary page shows field labels and values on separate lines, so the label and the
		// account number are matched across a newline.
		shown = app.waitFor("资金账号\n10000001");
		assertTrue(shown, shown.contains("资金账号\n10000001"));
	}

	/** 专项融资买入占用专项头寸资金查询 (740) 所列的金额，撤单退回 */
	@Test
	public void specialFinancingBuyTakesTheSpecialPositionAndItsCancelGivesItBack() throws Exception {
		login("融资融券");
		app.step("dialog ok");
		// high_balance in the first refinance_limits row is the special position before the buy.
		// The buy must lower it by 2980.00, and the cancel must bring back exactly this string.
		String before = AppDriver.rows("refinance_limits").get(0).get("high_balance");
		marginOrder("1-21-22-3-1");
		List<Map<String, String>> mine = AppDriver.rows("margin_entrusts", "debit_source", "1");
		// The newest row with debit_source 1 is taken to be the order just placed.
		String no = mine.get(mine.size() - 1).get("entrust_no");
		String taken = new BigDecimal(before).subtract(new BigDecimal("2980.00")).toPlainString();
		app.step("open 1-21-22-3-3");
		String shown = app.waitFor(taken);
		assertTrue(shown, shown.contains(taken));
		app.step("open 1-21-9-1-5");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		// The cancel row is found by entrust number rather than by position. If no row matches,
		// nothing is cancelled and the final wait fails.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (no.equals(((TradeQuery) list.getAdapter().getItem(i)).getInfoByParam("entrust_no"))) {
				app.step("click list:" + i + "/cancelBtn");
				app.step("dialog ok");
				break;
			}
		}
		app.step("open 1-21-22-3-3");
		shown = app.waitFor(before);
		assertTrue(shown, shown.contains(before));
	}

	/** 撤单只列未成交的委托；成交的买入记入持仓，成本为成交价 */
	@Test
	public void cancelListHoldsOpenOrdersAndHoldingCostsTheDealPrice() throws Exception {
		login("融资融券");
		app.step("dialog ok");
		app.entrust("1-21-9-1-1", "000001", "12.16", "100");
		app.step("dialog ok");
		app.entrust("1-21-9-1-1", "000001", "9.00", "100");
		app.step("dialog ok");
		// The last two 000001 rows are these two orders. The 12.16 order must be missing from the
		// cancel list and the 9.00 order must be present, and the holding must show a cost of
		// 12.160.
		List<Map<String, String>> mine = AppDriver.rows("margin_entrusts", "stock_code", "000001");
		String dealt = mine.get(mine.size() - 2).get("entrust_no");
		String open = mine.get(mine.size() - 1).get("entrust_no");
		app.step("open 1-21-9-1-5");
		String shown = app.waitFor(open);
		assertTrue(shown, shown.contains(open) && !shown.contains(dealt));
		app.step("open 1-21-9-1-7");
		shown = app.waitFor("000001");
		assertTrue(shown, shown.contains("12.160"));
	}

	/** 现金还款：应还金额是所欠的融资本息，还清它（先费用利息后本金）应还金额为 0.00；还清的融资合约从未了结合约移到已了结合约 */
	@Test
	public void repaidContractIsListedAsFinished() throws Exception {
		login("融资融券");
		app.step("dialog ok");
		app.step("open 1-21-9-2-3");
		BigDecimal owed = new BigDecimal(app.text("yinhuan_tv"));
		BigDecimal enable = new BigDecimal(app.text("kehuan_tv"));
		assertEquals(AppDriver.rows("margin_assets").get(0).get("need_return_balance"), owed.toPlainString());
		app.step("type balance_et " + owed.toPlainString());
		app.step("click ok_button");
		String after = app.waitFor(enable.subtract(owed).toPlainString());
		assertTrue(after, after.contains(enable.subtract(owed).toPlainString()));
		assertEquals("0.00", app.text("yinhuan_tv"));
		app.step("open 1-21-9");
		app.step("click 查询");
		// Menu items 7 and 8 are expected to be the open and the finished contract lists. After
		// repayment, 40002 stays open while 40001 moves to the finished list.
		app.step("click list:7");
		String shown = app.waitFor("40002");
		assertTrue(shown, shown.contains("40002") && !shown.contains("40001"));
		// back returns to the query menu so the next list item can be clicked.
		app.step("back");
		app.step("click list:8");
		shown = app.waitFor("40001");
		assertTrue(shown, shown.contains("40001") && !shown.contains("40002"));
	}

	/** 约定撤销：确认框带申请的委托号，撤销的申请不再列出 */
	@Test
	public void cancelledConventionApplicationLeavesTheCancelList() throws Exception {
		login("融资融券");
		app.step("dialog ok");
		app.step("open 1-21-22-2-1");
		assertEquals("0.0310", app.text("trade_rate"));
		app.step("type trade_amount 10000");
		app.step("click trade_submit");
		app.step("dialog ok");
		List<Map<String, String>> applies = AppDriver.rows("refinance_applies");
		// The last refinance_applies row is the application just submitted, and the first row of
		// the cancel list is expected to be that same application.
		String id = applies.get(applies.size() - 1).get("refpreapply_id");
		app.step("open 1-21-22-2-4");
		app.step("click list:0/cancelBtn");
		String confirm = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
		assertTrue(confirm, confirm.contains("委托号：" + id));
		app.step("dialog ok");
		// After confirming, that application's entrust_status must be 6, and the reopened list
		// must show no records instead of its id.
		assertEquals("6", AppDriver.rows("refinance_applies", "refpreapply_id", id).get(0).get("entrust_status"));
		app.step("open 1-21-22-2-4");
		String shown = app.waitFor("没有记录");
		assertTrue(shown, !shown.contains(id));
	}

	/** 出借超过可出借数量被拒，显示替身的提示；出借即成交，不列入可撤单 */
	@Test
	public void lendAboveTheLendableAmountIsRefused() throws Exception {
		// The count is taken first so the refused lend can be shown to add no row, and the
		// accepted lend can be found at index lends.
		int lends = AppDriver.rows("loan_entrusts").size();
		login("融资融券");
		app.step("dialog ok");
		app.step("open 1-21-22-1-1");
		app.step("type trade_code 600570");
		app.step("type trade_amount 99999");
		app.step("click trade_submit");
		app.step("dialog ok");
		String refused = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
		assertTrue(refused, refused.contains("可出借数量不足"));
		assertEquals(lends, AppDriver.rows("loan_entrusts").size());
		app.step("dialog ok");
		app.step("type trade_amount 100");
		app.step("click trade_submit");
		app.step("dialog ok");
		String lent = AppDriver.rows("loan_entrusts").get(lends).get("entrust_no");
		app.step("open 1-21-22-1-4");
		String shown = app.waitFor("没有记录");
		assertTrue(shown, !shown.contains(lent));
	}

	@Test
	public void futuresEntrustIsCancelledFromTheCancelList() throws Exception {
		List<String> before = new ArrayList<String>();
		for (Map<String, String> row : AppDriver.rows("futs_entrusts")) {
			before.add(row.get("entrust_no"));
		}
		login("普通交易");
		// 期货菜单打开时查询期货账户(1500)，委托按交易所取账户
		app.step("open 2-8");
		app.step("open 2-8-3");
		// 键入的合约即查询行情、保证金与持仓
		app.step("type heyue_code_name_et IF2612");
		assertEquals("3906.4", app.text("zuixin_tv"));
		// 低于最新价的买入不成交，留在撤单列表
		app.step("type price_et 3600.0");
		app.step("type weituo_amount_et 1");
		app.step("click buy_open");
		app.step("dialog ok");
		Map<String, String> mine = null;
		// The last IF2612 row whose number is not in before is kept. If none is found, mine stays
		// null and the next assertion fails.
		for (Map<String, String> row : AppDriver.rows("futs_entrusts", "contract_code", "IF2612")) {
			if (!before.contains(row.get("entrust_no"))) {
				mine = row;
			}
		}
		assertTrue("futures entrust reached the stand-in", mine != null);
		assertEquals("1", mine.get("entrust_bs"));
		assertEquals("1", mine.get("futures_direction"));

		// 撤第一行：其后绘制的各行移动了列表的游标，撤的仍须是点的那行
		app.step("open 2-8-4");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		// The first row's view is built, then the last row's view, which moves the adapter's
		// shared cursor away from row 0. The cancel button of the first view is clicked only after
		// that, and it must still act on the first row's entrust.
		String first = ((TradeQuery) list.getAdapter().getItem(0)).getInfoByParam("entrust_no");
		View row = list.getAdapter().getView(0, null, list);
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		row.findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		assertEquals("6", AppDriver.rows("futs_entrusts", "entrust_no", first).get(0).get("entrust_status"));
		assertEquals("2", AppDriver.rows("futs_entrusts", "entrust_no", mine.get("entrust_no")).get(0).get("entrust_status"));
	}

	/** 按最新价买入开仓即成交，占用保证金(价格 x 合约乘数300 x 12%)；卖出平仓退回那几手按持仓均价占用的保证金 */
	@Test
	public void futuresOrderAtTheLastPriceShowsInTodaysDeals() throws Exception {
		// Available futures funds before the trade. Buying one lot at 3906.4 takes 3906.4 × 300 ×
		// 12% = 140630.40 of margin.
		BigDecimal before = new BigDecimal(AppDriver.rows("futs_accounts").get(0).get("enable_balance"));
		login("普通交易");
		app.step("open 2-8");
		app.step("open 2-8-3");
		app.step("type heyue_code_name_et IF2612");
		app.step("type price_et 3906.4");
		app.step("type weituo_amount_et 1");
		app.step("click buy_open");
		app.step("dialog ok");
		app.step("open 2-8-6");
		String shown = app.waitFor("3906.4");
		assertTrue(shown, shown.contains("3906.4"));
		String taken = before.subtract(new BigDecimal("140630.40")).toPlainString();
		BigDecimal average = new BigDecimal(AppDriver.rows("futs_holdings", "contract_code", "IF2612", "entrust_bs", "1").get(0).get("futu_average_price"));
		app.step("open 2-8-3");
		app.step("type heyue_code_name_et IF2612");
		assertEquals(taken, app.text("keyong_amount_tv"));
		app.step("type price_et 3906.4");
		app.step("type weituo_amount_et 1");
		app.step("click sale_close");
		app.step("dialog ok");
		// Closing one lot returns the average price × 36, since 300 × 12% = 36, rounded half up to
		// two decimals. For an average of 3906.4 that is 140630.40, which brings the balance back
		// to its starting value.
		String back = new BigDecimal(taken).add(average.multiply(new BigDecimal(36))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		app.step("open 2-8-3");
		app.step("type heyue_code_name_et IF2612");
		assertEquals(back, app.text("keyong_amount_tv"));
	}

	/** 银期转账菜单 (期货菜单 TradeType 2) 的期货转银行打开转出方向的转账页 */
	@Test
	public void futuresToBankOpensTheOutwardTransfer() throws Exception {
		login("普通交易");
		Intent intent = new Intent();
		// The intent carries TradeType 2, so navigating to 2-8 opens the bank-futures transfer
		// menu instead of the futures trading menu that the same tag opens elsewhere.
		intent.putExtra("TradeType", 2);
		Navigator.navigateWithIntent(app.current(), "2-8", intent);
		app.step("wait 100");
		app.step("click 期货转银行");
		// The outward item is expected to open the bank-securities transfer page with its
		// securities-to-bank title.
		assertEquals("证券转银行", ((BankSecuritiesActivity) app.current()).getActivityTitle());
	}

	@Test
	public void optionBuyOpenShowsInTodaysEntrusts() throws Exception {
		// The count gives the index of the new option entrust. money is the option account's
		// available balance, compared after the buy and again after the cancel.
		int before = AppDriver.rows("option_entrusts", "option_code", "10000101").size();
		String money = AppDriver.rows("option_assets").get(0).get("enable_balance");
		login("普通交易");
		app.step("open 1-21-24-1-1");
		app.step("type trade_code 600570");
		// T型报价列表载入后，表单各行仍有高度
		assertTrue("the T-quote list leaves room for 委托类型", app.find(app.current(), "trade_prop").getHeight() > 0);
		// T型报价列出认购、认沽合约的最新价
		String tquote = app.waitFor("10000101\n1.2500", "10000102\n0.8600");
		assertTrue(tquote, tquote.contains("10000101\n1.2500") && tquote.contains("10000102\n0.8600"));
		// 点 T型报价的认购合约：合约代码填入该合约，页面再查出合约名称
		app.step("click trade_treport_list:0/trade_treport_list_item_c");
		assertEquals("10000101", app.text("trade_contract"));
		assertEquals("恒生电子购12月3000", app.text("trade_name"));
		app.step("type trade_price 1.2500");
		app.step("type trade_amount 1");
		// 四个交易按钮依次为 买入开仓、卖出平仓、卖出开仓、买入平仓
		((ViewGroup) app.find(app.current(), "trade_buttons")).getChildAt(0).performClick();
		app.step("wait 500");
		// 确认框列出各字段名与所填的值
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("合约代码: 10000101"));
		app.step("dialog ok");
		List<Map<String, String>> entrusts = AppDriver.rows("option_entrusts", "option_code", "10000101");
		assertEquals(before + 1, entrusts.size());
		assertEquals("1", entrusts.get(before).get("entrust_bs"));
		assertEquals("O", entrusts.get(before).get("entrust_oc"));
		assertEquals("A100000001", entrusts.get(before).get("option_account"));
		// 买入开仓占用 价格 x 数量 x 合约单位(10000) 的期权可用资金，撤单退回
		app.step("open 1-21-24-2-5");
		// 1.2500 × 1 contract × 10000 = 12500.00 is taken from available funds. The label and the
		// amount sit on separate lines in the flattened text.
		String held = "可用资金\n" + new BigDecimal(money).subtract(new BigDecimal("12500.00")).toPlainString();
		String shown = app.waitFor(held);
		assertTrue(shown, shown.contains(held));

		app.step("open 1-21-24-2-1");
		PullToRefreshListView list = (PullToRefreshListView) app.find(app.current(), "trade_list");
		// The pull-to-refresh widget wraps an inner listView, and it is the adapter of that inner
		// list that holds the entrust rows.
		assertTrue("option entrust listed", list.listView.getAdapter().getCount() >= 1);
		// 买卖、开平列出名称而非代码 1/O
		String listed = app.waitFor("恒生电子购12月3000\n买入\n开仓\n1.2500");
		assertTrue(listed, listed.contains("恒生电子购12月3000\n买入\n开仓\n1.2500"));

		// 撤单后列表重查：该行显示已撤
		app.step("open 1-21-24-1-4");
		// trade_option on this page cancels the listed entrust. After the dialog is confirmed, the
		// list is queried again and must show the cancelled state.
		app.step("click trade_option");
		app.step("dialog ok");
		shown = app.waitFor("已撤");
		assertTrue(shown, shown.contains("已撤"));
		app.step("open 1-21-24-2-5");
		// After the cancel, available funds must read exactly the original string again, so any
		// change of scale in the amount fails the match.
		shown = app.waitFor("可用资金\n" + money);
		assertTrue(shown, shown.contains("可用资金\n" + money));
	}

	/** 期权委托：期权链载入前先键入合约代码，页面照常可用 */
	@Test
	public void optionContractTypedBeforeTheUnderlyingLeavesThePageUsable() throws Exception {
		login("普通交易");
		app.step("open 1-21-24-1-1");
		// 期权链未载入时先填合约代码：不查合约，页面照常
		app.step("type trade_contract 10000101");
		assertEquals("10000101", app.text("trade_contract"));
		assertEquals("", app.text("trade_name"));
	}

	/** 期货普通委托：价格框只键入小数点时按价格的减、加，价格不变，页面不崩溃 */
	@Test
	public void futuresPriceStepLeavesALoneDecimalPoint() throws Exception {
		login("普通交易");
		app.step("open 2-8");
		app.step("open 2-8-3");
		app.step("type price_et .");
		// On this form ImageButton01 and ImageButton02 step the price. With only a point in the
		// field, both must leave it unchanged.
		app.step("click ImageButton01");
		app.step("click ImageButton02");
		assertEquals(".", app.text("price_et"));
	}

	/** 期权行权：标的无持仓合约时提交，提示合约代码不能为空 */
	@Test
	public void exerciseWithoutAContractAsksForTheContract() throws Exception {
		login("普通交易");
		app.step("open 1-21-24-1-2");
		// 600000 has no held contract to fill trade_contract, so submitting must raise the
		// empty-contract toast instead of sending an order.
		app.step("type trade_code 600000");
		app.step("type trade_amount 1");
		app.step("click trade_submit");
		assertEquals("合约代码不能为空.", ShadowToast.getTextOfLatestToast());
	}
}
