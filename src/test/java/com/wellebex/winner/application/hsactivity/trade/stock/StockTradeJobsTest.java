package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;
import android.widget.ListView;

import com.wellebex.standin.StandInServer;
import com.wellebex.stockwinner.zyjys.R;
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
 * 股票交易：从启动页登录交易（替身服务器），买入、在当日委托中看到委托、撤单。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockTradeJobsTest {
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
	public void buyShowsInTodaysEntrustsAndWithdrawCancelsIt() throws Exception {
		app.tradeLogin("111111");
		buy("600000", "10.20", "100");
		app.step("dialog ok");
		assertEquals(1, entrusts("600000").size());

		app.step("open 1-21-4-9");
		ListView list = ((AbstractListActivity) app.current()).getCodes();
		assertTrue("today's entrusts listed", list.getAdapter().getCount() >= 1);

		app.step("open 1-21-4-5");
		// 撤单页是股票交易标签页里的一页
		ListView withdrawList = withdrawList(app.current().getWindow().getDecorView());
		int last = withdrawList.getAdapter().getCount() - 1;
		View row = withdrawList.getAdapter().getView(last, null, withdrawList);
		row.findViewById(R.id.cancelBtn).performClick();
		app.step("dialog ok");
		assertEquals("6", entrusts("600000").get(0).get("entrust_status"));
	}

	private static ListView withdrawList(View view) {
		if (view.getContext() instanceof STWithdrawActivity && view.getId() == android.R.id.list) {
			return (ListView) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				ListView found = withdrawList(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void emptyAmountIsRefusedByThePage() throws Exception {
		app.tradeLogin("111111");
		buy("600570", "30.00", "");
		assertEquals(0, entrusts("600570").size());
	}

	@Test
	public void wrongPasswordIsRefusedByTheStandIn() throws Exception {
		app.tradeLogin("999999");
		assertTrue("still on the login page: " + app.current(),
				app.current() instanceof com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity);
	}
}
