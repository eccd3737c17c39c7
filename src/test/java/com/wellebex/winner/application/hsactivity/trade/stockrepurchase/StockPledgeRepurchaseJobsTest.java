package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseProductView;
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
import static org.robolectric.Shadows.shadowOf;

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
		// 1-51 (StockRepurchaseTabActivity) hosts its tabs in a LocalActivityManager, which
		// Robolectric on Android 15 cannot start; the test builds the tab's first page, the product
		// list, on the screen shown after login and picks the first standard product there.
		RepurchaseProductView products = new RepurchaseProductView(app.current());
		app.step("wait 300");
		ListView normalList = (ListView) products.findViewById(R.id.normal_list);
		assertTrue("products listed", normalList.getAdapter() != null && normalList.getAdapter().getCount() > 0);
		normalList.performItemClick(null, 0, 0);
		app.step("wait 300");
		RepurchaseNormalEntrustPage page = (RepurchaseNormalEntrustPage) app.current();

		// 添加质押证券: 第一只股票申请 150000
		app.step("click add_btn");
		RepurchaseNormalAddActivity add = (RepurchaseNormalAddActivity) app.current();
		View row = add.repurchaseAdapter.getView(0, null, add.chooseList);
		((EditText) row.findViewById(R.id.trade_option)).setText("150000");
		app.step("click ok_btn");
		// the host hands the add screen's result back to the page that asked for it (request 300)
		Intent result = shadowOf(add).getResultIntent();
		page.onActivityResult(300, shadowOf(add).getResultCode(), result);
		app.step("wait 300");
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
