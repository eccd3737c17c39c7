package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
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
 * 股票质押回购：登录交易后在“融资”页选产品、选质押股票并填金额，初始交易委托到达替身服务器，
 * 新合约在“归还”的合约选择中列出。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockPledgeRepurchaseJobsTest {
	private AppDriver app;

	@Before
	public void startApp() throws Exception {
		app = AppDriver.startRegistered();
		app.tradeLogin("111111");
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
		View row = add.repurchaseAdapter.getView(0, null, add.chooseList);
		((EditText) row.findViewById(R.id.trade_option)).setText("150000");
		app.step("click ok_btn");
		assertEquals(150000.0, page.entrustView.getAmount(), 0.001);

		app.step("click trade_submit");
		app.step("dialog ok");
		Map<String, String> match = new HashMap<String, String>();
		match.put("stock_code", "600000");
		match.put("entrust_balance", "150000.00");
		match.put("type_name", "初始交易");
		List<Map<String, String>> entrusts = StandInServer.table("p13_srp_entrusts").select(match);
		assertEquals(1, entrusts.size());
		String contractId = entrusts.get(0).get("contract_id");

		// “归还”页的“选择合同”: 列出未了结的合约 (7786)
		app.step("back");
		app.current().startActivity(new Intent(app.current(), RepurchaseReturnAddActivity.class));
		app.step("wait 300");
		RepurchaseReturnAddActivity contracts = (RepurchaseReturnAddActivity) app.current();
		boolean listed = false;
		for (int i = 0; contracts.query != null && i < contracts.query.getRowCount(); i++) {
			contracts.query.setIndex(i);
			listed |= contractId.equals(contracts.query.getInfoByParam("contract_id"));
		}
		assertTrue("contract " + contractId + " listed", listed);
	}
}
