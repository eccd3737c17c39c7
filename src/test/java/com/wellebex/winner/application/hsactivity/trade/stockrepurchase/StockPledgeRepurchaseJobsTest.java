/*
 * Walks the stock pledge repurchase flow against StandInServer: the tab host opened at 1-51, an
 * initial entrust built from a product and a pledged stock, then repayments from the "归还" tab. The
 * long test threads one account's money through every step. It checks srp_contracts back_balance
 * and the assets balances after a trial calculation, a partial repayment, a refused repayment and
 * repayments made after a sell. Each assertion therefore depends on the amounts left by the step
 * before it. repay() holds the shared click sequence for repaying the first listed contract.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 股票质押回购：登录交易后在“融资”页选产品、选质押股票并填金额，初始交易委托到达替身服务器，
 * 新合约在“归还”的合约选择中列出，试算只显示本金与利息，确定后归还其中一部分，还款从资金余额与可用中扣除；
 * 超过可用的还款被拒 (可用资金不足)；卖出后的还款如成交的买入先用当日卖出所得，可取不低于 0。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockPledgeRepurchaseJobsTest {
	/**
	 * Logs in before each test; unlike the other stock tests, no dialog is dismissed here.
	 */
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
		app.tradeLogin("111111");
	}

	/** 股票质押页关闭时，其内嵌的标签页随之销毁 */
	@Test
	public void tabPagesGoWhenThePledgeScreenCloses() throws Exception {
		app.step("open 1-51");
		// Tab "B" is taken from the host's LocalActivityManager before the host finishes, so its
		// destruction can be checked afterwards.
		Activity repay = ((StockRepurchaseTabActivity) app.current()).localActivityManager.getActivity("B");
		app.current().finish();
		app.step("wait 100");
		assertTrue(repay.isDestroyed());
	}

	@Test
	public void initialEntrustReachesTheStandInAndItsContractShowsForRepay() throws Exception {
		// 产品列表只列产品 (不分页的应答没有标题行)，第一行即第一只标准产品
		app.step("open 1-51");
		app.step("click normal_list:0");
		RepurchaseNormalEntrustPage page = (RepurchaseNormalEntrustPage) app.current();
		assertEquals("6.80", app.text("rate_tv"));

		// 添加质押证券: 第一只股票申请 150000
		app.step("click add_btn");
		RepurchaseNormalAddActivity add = (RepurchaseNormalAddActivity) app.current();
		// The first stock row is drawn through the adapter, and 150000 is typed into its
		// trade_option field.
		View row = add.repurchaseAdapter.getView(0, null, add.chooseList);
		((EditText) row.findViewById(R.id.trade_option)).setText("150000");
		app.step("click ok_btn");
		// After ok_btn, the entrust view's amount must carry the 150000 applied for.
		assertEquals(150000.0, page.entrustView.getAmount(), 0.001);

		app.step("click trade_submit");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("stock_code", "600000");
		match.put("entrust_balance", "150000.00");
		match.put("type_name", "初始交易");
		// Matching on code, amount and type name must find exactly one initial entrust; its
		// contract_id then identifies the contract on the repay side.
		List<Map<String, String>> entrusts = StandInServer.table("srp_entrusts").select(match);
		assertEquals(1, entrusts.size());
		String contractId = entrusts.get(0).get("contract_id");

		// “归还”页的“添加还款合约”: 列出未了结的合约 (7786)
		app.step("dialog ok");
		app.step("back");
		app.step("click 归还");
		app.step("click add_btn");
		RepurchaseReturnAddActivity contracts = (RepurchaseReturnAddActivity) app.current();
		boolean listed = false;
		// Walks adapter positions and maps each to a query row with toRowIndex, skipping negative
		// results; the loop stops at the position whose contract_id matches.
		for (int i = 0; i < RepurchaseReturnAddActivity.returnAdapter.getCount() && !listed; i++) {
			int index = RepurchaseReturnAddActivity.returnAdapter.toRowIndex(i);
			if (index >= 0) {
				// setIndex must come before getInfoByParam, which reads the current row.
				contracts.query.setIndex(index);
				listed = contractId.equals(contracts.query.getInfoByParam("contract_id"));
			}
			if (listed) {
				// 应还 152515.07 (150000 + 90 天 6.80% 的利息 2515.07) 中还 3000
				View item = RepurchaseReturnAddActivity.returnAdapter.getView(i, null, contracts.chooseList);
				((EditText) item.findViewById(R.id.trade_option)).setText("3000");
			}
		}
		assertTrue("contract " + contractId + " listed", listed);
		// 试算 (28541): 先还利息再还本金, 合约不变
		app.step("click ok_btn");
		// Interest is repaid first, so 3000 − 2515.07 = 484.93 goes to principal.
		assertEquals("484.93", app.text("benjin_tv"));
		assertEquals("2515.07", app.text("rate_tv"));
		assertEquals("152515.07", AppDriver.rows("srp_contracts", "contract_id", contractId).get(0).get("back_balance"));
		// 提交 (28538): 还 3000, 应还减少, 资金余额与可用 (100000.00) 减少 3000
		app.step("click trade_submit");
		app.step("dialog ok");
		// 152515.07 − 3000 = 149515.07 is still owed, and the balance drops from 100000.00 to
		// 97000.00.
		assertEquals("149515.07", AppDriver.rows("srp_contracts", "contract_id", contractId).get(0).get("back_balance"));
		assertEquals("97000.00", AppDriver.rows("assets", "fund_account", "10000001").get(0).get("current_balance"));
		assertEquals(new BigDecimal("97000.00"), AppDriver.available());

		// 超过可用 (97000) 的还款 103600 被拒 (可用资金不足), 合约与资金不变
		app.step("dialog ok");
		repay("103600");
		String refused = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
		assertTrue(refused, refused.contains("可用资金不足"));
		assertEquals("149515.07", AppDriver.rows("srp_contracts", "contract_id", contractId).get(0).get("back_balance"));
		// C0001 keeps its full 103600.00, so the refused repayment changed nothing.
		assertEquals("103600.00", AppDriver.rows("srp_contracts", "contract_id", "C0001").get(0).get("back_balance"));
		assertEquals(new BigDecimal("97000.00"), AppDriver.available());

		// 卖出 600570 2000 (表单价 30.11) 后可用 157220, 可取仍 97000: 还 3600 先用卖出所得, 可取不变
		app.step("dialog ok");
		// A null price keeps the form's price of 30.11: 2000 × 30.11 = 60220, so available rises
		// to 97000 + 60220 = 157220.
		app.entrust("1-21-4-2", "600570", null, "2000");
		app.step("dialog ok");
		app.step("open 1-51");
		app.step("click 归还");
		repay("3600");
		assertEquals("100000.00", AppDriver.rows("srp_contracts", "contract_id", "C0001").get(0).get("back_balance"));
		// 157220 − 3600 = 153620, and C0001 falls from 103600 to 100000.
		assertEquals(new BigDecimal("153620.00"), AppDriver.available());
		assertEquals("97000.00", AppDriver.rows("assets", "fund_account", "10000001").get(0).get("fetch_balance"));
		// 还清 C0001 (100000) 用尽余下的卖出所得 56620: 资金余额、可用与可取同为 53620
		app.step("dialog ok");
		// The 100000 uses the 56620 left from the sale plus 43380 of the 97000, leaving 53620
		// (also 153620 − 100000).
		repay("100000");
		Map<String, String> asset = AppDriver.rows("assets", "fund_account", "10000001").get(0);
		assertEquals("53620.00", asset.get("current_balance"));
		assertEquals("53620.00", asset.get("enable_balance"));
		assertEquals("53620.00", asset.get("fetch_balance"));
	}

	/** “归还”页: 添加还款合约的第一行 (C0001) 还 balance 并确认 */
	private void repay(String balance) throws InterruptedException {
		// Expects the 归还 tab to be showing with no dialog open; it leaves the result dialog open
		// for the caller to read or dismiss.
		app.step("click add_btn");
		app.step("type trade_option " + balance);
		app.step("click ok_btn");
		app.step("click trade_submit");
		app.step("dialog ok");
	}
}
