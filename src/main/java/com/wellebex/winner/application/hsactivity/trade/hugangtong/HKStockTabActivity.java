/*
 * Builds a six-tab trading screen. Each page is the window of a child activity started through a
 * LocalActivityManager under ids "A" to "F", in the same order as the menu titles, and shown in a
 * ViewPager. initData must create the manager before initTabs, since startTabView returns null
 * without it. It selects the page from the "index" extra only after the adapter is set. onResume
 * refreshes the "A" page once, and onDestroy passes destruction on to the children.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.TabPageAdapter;
import com.wellebex.winner.application.hsactivity.info.item.ScrollMenuBar;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.newstock.StockOtherFunctionActivity;
import com.wellebex.winner.application.navigation.MenuConfig;

import java.util.ArrayList;
import java.util.List;

public class HKStockTabActivity extends TradeAbstractActivity {
	ViewPager pager;
	LocalActivityManager activityManager;
	int selectedTab;
	ScrollMenuBar menuBar;
	/**
	 * Value of the "index" extra read in initData. It is -1 when absent, which leaves "stock_key"
	 * on both the buy and sell intents.
	 */
	private int startIndex = -1;

	/**
	 * True until the first onResume, so the holdings page's updateState runs once.
	 */
	private boolean needsRefresh = true;

	private void selectIndexFromIntent() {
		int index = this.getIntent().getIntExtra("index", -1);
		if (index != -1) {
			pager.setCurrentItem(index);
		}
	}

	/**
	 * Returns the decor view of the started child window, or null when no manager exists.
	 */
	private View startTabView(String id, Intent intent) {
		if (activityManager == null) {
			return null;
		}
		Window w = activityManager.startActivity(id, intent);
		return w.getDecorView();
	}

	public void initTabs() {
		// 设置菜单按钮的名称
		menuBar.setMenuTitles(new String[] { "持仓", "买入", "卖出", "撤单", "查询",
				"其他" });
		menuBar.setOnMenuCheckedListener(new StockTabCheckListener(this));
		List<View> data = new ArrayList<View>();
		Intent intent_position = new Intent(this, HKChiCangActivity.class);
		intent_position.putExtra("isview", "true");
		intent_position.putExtra("needzichan", "0");
		intent_position.removeExtra("title");
		intent_position.putExtra("activity_id", "1-21-4-6");
		data.add(startTabView("A", intent_position));

		// The buy tab gets a copy of this screen's intent. When starting at index 2, the sell
		// tab's position, its "stock_key" is dropped.
		Intent intent_buy_From = this.getIntent();
		Intent intent_buy_temp = new Intent(intent_buy_From);
		if (this.startIndex == 2) {
			intent_buy_temp = new Intent(intent_buy_From);
			intent_buy_temp.removeExtra("stock_key");
		}
		intent_buy_temp.setClass(this, HKStockBuyActivity.class);
		intent_buy_temp.putExtra("isview", "true");
		intent_buy_temp.putExtra("activity_id", "1-21-39-1");
		data.add(startTabView("B", intent_buy_temp));

		if (this.startIndex == 1) {

			// Here the screen's own intent loses "stock_key" when starting at index 1, before the
			// sell copy is made. e.g. index 1 keeps the stock on buy only, index 2 on sell only,
			// and any other value on both.
			intent_buy_From.removeExtra("stock_key");
		}
		Intent intent_sell_From = new Intent(intent_buy_From);

		intent_sell_From.setClass(this, HKStockSellActivity.class);
		intent_sell_From.putExtra("activity_id", "1-21-39-2");
		intent_sell_From.putExtra("isview", "true");
		data.add(startTabView("C", intent_sell_From));

		Intent intent_CD = new Intent(this, HKWithdrawActivity.class);
		intent_CD.putExtra("activity_id", "1-21-39-3");
		intent_CD.putExtra("isview", "true");
		data.add(startTabView("D", intent_CD));

		Intent intent_cj = new Intent(this, StockOtherFunctionActivity.class);
		intent_cj.putExtra("activity_id", "stock_query");
		intent_cj.putExtra("type", "query_hk");
		intent_cj.putExtra("isview", "true");
		data.add(startTabView("E", intent_cj));

		// 增加其他
		Intent otherforhk = new Intent(this, StockOtherFunctionActivity.class);
		otherforhk.putExtra("activity_id", "stock_other");
		otherforhk.putExtra("type", "hk_trade");
		otherforhk.putExtra("isview", "true");
		data.add(startTabView("F", otherforhk));

		// Pages follow the order added, positions 0 to 5, which the "index" extra and startIndex
		// refer to.
		TabPageAdapter pagerAdapter = new TabPageAdapter();
		pagerAdapter.setItemList(data);
		pager.setAdapter(pagerAdapter);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		activityManager = new LocalActivityManager(this, true);
		activityManager.dispatchCreate(savedInstanceState);
		// startIndex is read before initTabs, which uses it to decide which tab keeps "stock_key".
		startIndex = this.getIntent().getIntExtra("index", -1);
		setContentView(R.layout.stock_tab_activity);
		menuBar = (ScrollMenuBar) findViewById(R.id.top_bar);
		pager = (ViewPager) findViewById(R.id.viewpage);
		pager.setOnPageChangeListener(new StockTabPageChangeListener(this));

		initTabs();
		selectIndexFromIntent();

	}

	@Override
	protected boolean hasCustomTitle() {
		super.hasCustomTitle();
		// After the inherited title set-up, the down layout and quote functions are hidden and the
		// menu codes are shown. Returning true reports a custom title.
		mainDownLayout.setVisibility(View.GONE);
		quoteFunctions.setVisibility(View.GONE);
		menuCodes.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public CharSequence getTitleText() {
		return MenuConfig.getInstance().getItem(getActivityId()).getName();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needsRefresh) {
			((TradeAbstractListActivity) activityManager.getActivity("A"))
					.updateState();
			needsRefresh = false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The embedded tab activities go with the screen; none is started when initData was skipped.
		if (activityManager != null) {
			activityManager.dispatchDestroy(isFinishing());
		}
	}
}
