package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.standin.StandInServer;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 报价回购：从启动页登录交易（替身服务器），新开回购所选品种、提前购回，委托在当日委托中列出。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteRepurchaseJobsTest {
	/**
	 * Reassigned by startApp before each test, so every test gets its own driver.
	 */
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
		app.tradeLogin("111111");
		// 报价回购菜单页载入品种代码表 (7700)
		app.step("open 1-21-11");
	}

	private List<Map<String, String>> entrusts(String code, String balance) {
		Map<String, String> match = new HashMap<String, String>();
		match.put("stock_code", code);
		match.put("entrust_balance", balance);
		return StandInServer.table("bjhg_entrusts").select(match);
	}

	/** Rows of today's entrust list (1-21-11-8) with this code and balance. */
	private int listedEntrusts(String code, String balance) throws InterruptedException {
		// Opening the list page leaves it as app.current(), and its tradeQuery holds the rows the
		// page received. A null query counts as zero rows rather than failing.
		app.step("open 1-21-11-8");
		TradeQuery list = ((TDEntrustQueryActivity) app.current()).tradeQuery;
		int found = 0;
		// setIndex moves the query's cursor so that getInfoByParam reads row i. A row counts only
		// when both code and balance match, and a duplicate row makes the count exceed one.
		for (int i = 0; list != null && i < list.getRowCount(); i++) {
			list.setIndex(i);
			if (code.equals(list.getInfoByParam("stock_code")) && balance.equals(list.getInfoByParam("entrust_balance"))) {
				found++;
			}
		}
		return found;
	}

	/** 新开回购：选第二个品种(选择换掉默认的第一个)，填金额提交 */
	@Test
	public void newRepurchaseOfTheChosenProductShowsInTodaysEntrusts() throws Exception {
		app.step("open 1-21-11-1");
		// Puts the current page in the failure message in case the menu path opened some other
		// page.
		assertTrue("on " + app.current(), app.current() instanceof XinKaiHuiGouActivity);
		((Spinner) app.find(app.current(), "bjhg_pinzhong_code_sp")).setSelection(1);
		// Lets the page react to the spinner change under the paused looper before the amount is
		// typed.
		app.step("wait 200");
		app.step("type bjhg_amouunt_money_tv 23000");
		// Read just before submitting, so the later subtraction isolates this order: with 23000
		// submitted, available must drop by exactly 23000.
		BigDecimal before = AppDriver.available();
		app.step("click submit_button");
		app.step("dialog ok");
		// 委托后品种信息照选择时的样子重新显示
		assertEquals("报价回购28天 (205030)", app.text("bjhg_pinzhong_name_tv"));
		assertEquals("3.200%", app.text("bjhg_deadline_rate_tv"));
		assertEquals(1, entrusts("205030", "23000").size());
		assertEquals(1, listedEntrusts("205030", "23000"));
		// 新开回购冻结委托金额，撤单退回
		assertEquals(before.subtract(new BigDecimal("23000")), AppDriver.available());
		// 再委托一笔，撤前一行(23000)撤的是那一行，不是最后画的一行
		app.step("open 1-21-11-1");
		app.step("type bjhg_amouunt_money_tv 1000");
		app.step("click submit_button");
		app.step("dialog ok");
		app.step("open 1-21-11-8");
		// Row count minus 2 picks the earlier 23000 entrust when the 1000 one is listed last. The
		// expected result is before minus 1000: the 23000 is returned and only the 1000 stays
		// frozen.
		app.step("click list:" + (((TDEntrustQueryActivity) app.current()).tradeQuery.getRowCount() - 2) + "/cancelBtn");
		// 确认框开着时页面的行重画 (如启动命令每步之后打印页面)
		app.show();
		app.step("dialog ok");
		assertEquals(before.subtract(new BigDecimal("1000")), AppDriver.available());
	}

	@Test
	public void earlyBuyBackReachesTheStandInAndShowsInTodaysEntrusts() throws Exception {
		app.step("open 1-21-11-2");
		TiQianGouHuiActivity page = (TiQianGouHuiActivity) app.current();
		assertTrue("contracts listed", page.query != null && page.query.getRowCount() > 0);
		page.query.setIndex(0);
		String serialNo = page.query.getInfoByParam("serial_no");
		String code = page.query.getInfoByParam("stock_code");
		String balance = page.query.getInfoByParam("entrust_balance");

		// 第一行的“立即购回”按钮，确认框开着时页面的行重画
		BigDecimal before = AppDriver.available();
		// On this page row 0's cancelBtn is the buy-back button. Available must then rise by that
		// row's entrust_balance.
		app.step("click list:0/cancelBtn");
		app.show();
		app.step("dialog ok");
		// 合约的金额回到可用资金
		assertEquals(before.add(new BigDecimal(balance)), AppDriver.available());

		Map<String, String> match = new HashMap<String, String>();
		match.put("serial_no", serialNo);
		assertEquals("0", StandInServer.table("bjhg_contracts").find(match).get("advance_buy_flag"));
		assertFalse(entrusts(code, balance).isEmpty());
		assertTrue(listedEntrusts(code, balance) >= 1);
	}

	@Test
	public void tianTianLiSignsTheAgreementThenBuys() throws Exception {
		app.step("open 1-21-23-7");
		assertEquals("预约取款", app.text("title_text"));

		app.step("open 1-21-23-12");
		assertEquals("签署协议", app.text("trade_submit"));
		app.step("click agreement_checkbox");
		app.step("click trade_submit");
		// Signing raises two dialogs in turn, and both are confirmed before the buy page is
		// opened.
		app.step("dialog ok");
		app.step("dialog ok");
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-23-1-1");
		app.step("type bjhg_amouunt_money_tv 1000");
		app.step("click trade_submit");
		app.step("dialog ok");
		// The toast text is also the failure message, and it must end with the maturity label
		// followed by eight digits.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(".*到期日期:\\d{8}"));
		assertEquals(1, AppDriver.rows("sz_entrusts", "stock_code", "131990", "entrust_balance", "1000.00").size());
		// 买入冻结其金额
		assertEquals(before.subtract(new BigDecimal("1000.00")), AppDriver.available());
	}

	/** 余额自动委托开关：未勾同意协议时按“注销”，问是否注销 */
	@Test
	public void automaticSignCancelAsksToConfirm() throws Exception {
		app.step("open 1-21-23-13");
		app.step("click trade_submit_ex");
		// Collects all text in the latest dialog's window, so the check does not depend on which
		// view holds the question.
		String shown = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(shown, shown.contains("确认注销？"));
	}

	/** 天天利财 提前终止：部分购回，购回的金额回到可用资金，合约留下余额 */
	@Test
	public void tianTianLiEarlyTerminationGivesTheAmountBack() throws Exception {
		BigDecimal before = AppDriver.available();
		app.step("open 1-21-23-4");
		app.step("click trade_list:0");
		app.step("type order_back_balance 20000");
		app.step("click trade_submit");
		app.step("dialog ok");
		assertEquals(before.add(new BigDecimal("20000")), AppDriver.available());
		assertEquals(1, AppDriver.rows("sz_contracts", "serial_no", "S0001", "entrust_balance", "40000.00").size());
	}

	/** 泉购通登记两个产品，在“取消”页点第一行(不是最后画的一行)取消，取消的是那一笔 */
	@Test
	public void agencyCancelCancelsTheTappedEntrust() throws Exception {
		app.step("open 1-21-11-12");
		// Each pass registers 1000 of one code and goes through the confirm, the agreement's
		// checkbox and two more dialogs. Two registrations exist when the loop ends.
		for (String code : new String[] { "205001", "205030" }) {
			app.step("type trade_code " + code);
			app.step("type bjhg_agency_remainder_money_ed 1000");
			app.step("click trade_submit");
			app.step("dialog ok");
			// 协议框里的勾选框
			app.show();
			app.step("click qly_check");
			app.step("dialog ok");
			app.step("dialog ok");
		}
		// Switches to the cancel page by its label and taps row 0. After that 205001 must be gone
		// and 205030 kept.
		app.step("click 取消");
		app.step("click trade_list:0");
		app.show();
		app.step("click trade_submit");
		app.step("dialog ok");
		assertEquals(0, AppDriver.rows("agency_entrusts", "stock_code", "205001").size());
		assertEquals(1, AppDriver.rows("agency_entrusts", "stock_code", "205030").size());
	}

	/** 行情列表里点的品种打开新开回购；停开的品种(205099)不在下拉框里，点它后面没有错位 */
	@Test
	public void quoteListRowOpensNewRepurchaseOfThatProduct() throws Exception {
		app.step("open 1-21-11-18");
		// Row 2 must open 205001 and row 1 must open 205030. The quote list is reopened between
		// the taps so each tap is checked on its own.
		app.step("click list:2/trade_option");
		app.step("dialog ok");
		assertTrue("on " + app.current(), app.current() instanceof XinKaiHuiGouActivity);
		assertEquals("报价回购7天 (205001)", app.text("bjhg_pinzhong_name_tv"));
		app.step("back");
		app.step("open 1-21-11-18");
		app.step("click list:1/trade_option");
		app.step("dialog ok");
		assertEquals("报价回购28天 (205030)", app.text("bjhg_pinzhong_name_tv"));
	}
}
