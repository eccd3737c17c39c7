/*
 * Trade screen that embeds child activities as ViewPager pages, with a scrollable menu bar above
 * them. onCreateActivity creates the LocalActivityManager, builds the pages in setupTabs and then
 * moves to the tab named by the "index" extra. Each page is the decor view of a child started
 * under a fixed id, A to F: positions, buy, sell, withdraw, query, and an "other" page that exists
 * only when the merged function list is non-empty. The menu titles are chosen to match that page
 * count. When "index" is 1 or 2, only one of the buy and sell pages keeps the "stock_key" extra.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.item.ScrollMenuBar;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.CulturalBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.CulturalSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonSellActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockSellActivity;
import com.wellebex.winner.application.items.ViewListPagerAdapter;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.data.model.FunctionItem;

import java.util.ArrayList;

public class StockTabActivity extends TradeAbstractActivity {
	/**
	 * The menu bar and pager are taken from the layout in onCreateActivity and must exist before
	 * setupTabs runs.
	 */
	ScrollMenuBar menuBar;
	ViewPager viewPager;

	LocalActivityManager localActivityManager;
	/**
	 * selectInitialTab sets this from the "index" extra when that extra is present.
	 */
	int currentIndex;

	/**
	 * Holds the "index" extra read in onCreateActivity, or -1 when it is absent; setupTabs uses it
	 * to decide which page keeps stock_key.
	 */
	private int activityIndex = -1;

	/**
	 * Lets onResume refresh the positions page on the first resume only.
	 */
	private boolean firstResume = true;

	/**
	 * 当前账号的交易类型
	 */
	final String getTradeAccountType() {
		// Same precedence as the list screen: futures, then margin, then risk level four, then
		// general.
		boolean isF = getWinnerApplication().getStorage().getCurrentAccount().isFuturesAccount();
		boolean isM = getWinnerApplication().getStorage().getCurrentAccount().isMarginAccount();
		boolean isO = getWinnerApplication().getStorage().getCurrentAccount().isRiskLevelFour();
		return isF ? "futures" : (isM ? "margin" : (isO ? "option" : "general"));
	}

	/**
	 * 获得主交易功能（买入、卖出、撤单、查询、其它）对应的功能列表
	 */
	private ArrayList<FunctionItem> getTradeFunctions() {
		// A null first list is replaced by a copy of the second list.
		ArrayList<FunctionItem> items = getWinnerApplication().getDataManager().getFunctionItems(getTradeAccountType(),
				"1-21-4", "general_stock_trade");
		ArrayList<FunctionItem> otherItems = getWinnerApplication().getDataManager().getFunctionItems(
				getTradeAccountType(), "1-21-4", "general_stock_other");
		if (items == null && otherItems != null)
			items = new ArrayList<FunctionItem>(otherItems);
		else if (otherItems != null)
			items.addAll(otherItems);
		// Uses the same exclusion names as StockOtherFunctionActivity, and i-- re-checks the
		// element shifted into the removed slot. The result only decides whether a sixth tab
		// exists.
		if (null != items) {
			for (int i = 0; i < items.size(); i++) {
				FunctionItem item = items.get(i);
				String name = item.getName();
				if (name.equals("1-21-4-1") || name.equals("1-21-4-2")
						|| name.equals("1-21-4-5")
						|| name.equals("1-21-39-1")
						|| name.equals("1-21-39-2")
						|| name.equals("1-21-39-3")||name.equals("1-21-42")||name.equals("1-21-43")) {
					items.remove(i);
					i--;
				}
			}
		}
		return items;
	}

	private void selectInitialTab() {
		Intent intent = getIntent();
		int index = intent.getIntExtra("index", -1);
		// A value of -1 means the extra is absent, which leaves the pager on its first page. This
		// must run after setupTabs has set the adapter.
		if ((index != -1)) {
			currentIndex = index;
			viewPager.setCurrentItem(index);
		}
	}

	private View startChildActivity(String id, Intent intent) {
		// Without a manager no child is started, and null is returned in place of the page view.
		if (localActivityManager == null) {
			return null;
		}
		// The id keys the child inside the manager; onResume looks up "A" by this id again.
		return localActivityManager.startActivity(id, intent).getDecorView();
	}

	public void setupTabs() {
		ArrayList<FunctionItem> items = getTradeFunctions();

		// The title count must match the page count: six when the function list is non-empty, five
		// otherwise. The sixth title depends on isMarketPriceTrade, but the sixth page is the
		// "other" list in both cases.
		if (items != null && items.size() != 0) {

			if (WinnerApplication.getInstance().getDbManager().isMarketPriceTrade()) {
				String[] titles = { "持仓", "买入", "卖出", "撤单", "查询", "市价买卖" };
				menuBar.setMenuTitles(titles);
			} else {
				String[] titles = { "持仓", "买入", "卖出", "撤单", "查询", "其他" };
				menuBar.setMenuTitles(titles);
			}
		} else {
			String[] titles = { "持仓", "买入", "卖出", "撤单", "查询" };
			menuBar.setMenuTitles(titles);
		}

		menuBar.setOnMenuCheckedListener(new StockTabRadioListener(this));
		ArrayList<View> viewlist = new ArrayList<View>();
		Intent intentPos = new Intent(this, STChiCangActivity.class);
		intentPos.putExtra("isview", "true");
		intentPos.putExtra("needzichan", "0");
		intentPos.removeExtra("title");
		intentPos.putExtra("activity_id", "1-21-4-6");
		View a = startChildActivity("A", intentPos);
		viewlist.add(a);
		
		Intent intent = getIntent();
		// A copy of the screen's own intent, so the buy page inherits its extras, such as
		// stock_key.
		Intent intentBuy = new Intent(intent);
		// When index is 2, the buy copy drops stock_key, which leaves the code for the sell page
		// only.
		if (activityIndex == 2) {
			intentBuy = new Intent(intent);
			intentBuy.removeExtra("stock_key");
		}
		if (WinnerApplication.getInstance().getDbManager().isCulturalExchange()
				|| WinnerApplication.getInstance().getDbManager().isCulturalAssetExchange()) { // 文交所
			intentBuy.setClass(this, CulturalBuyActivity.class);
		} else if (WinnerApplication.getInstance().getDbManager().isCarbonExchange()) { // 碳排放
			intentBuy.setClass(this, CarbonBuyActivity.class);
		} else { // 普通股票
			intentBuy.setClass(this, StockBuyActivity.class);
		}
		intentBuy.putExtra("isview", "true");
		intentBuy.putExtra("activity_id", "1-21-4-1");
		View b = startChildActivity("B", intentBuy);
		viewlist.add(b);
		
		// When index is 1, stock_key is removed from the screen's own intent. intentBuy was copied
		// earlier, so only the buy page keeps it, and later getIntent calls no longer see it.
		if (activityIndex == 1) {
			intent.removeExtra("stock_key");
		}

		Intent intentSell = new Intent(intent);
		if (WinnerApplication.getInstance().getDbManager().isCulturalExchange()
				|| WinnerApplication.getInstance().getDbManager().isCulturalAssetExchange()) { // 文交所
			intentSell.setClass(this, CulturalSellActivity.class);
		} else if (WinnerApplication.getInstance().getDbManager().isCarbonExchange()) { // 碳排放
			intentSell.setClass(this, CarbonSellActivity.class);
		} else {
			intentSell.setClass(this, StockSellActivity.class);
		}
		intentSell.putExtra("activity_id", "1-21-4-2");
		intentSell.putExtra("isview", "true");
		View c = startChildActivity("C", intentSell);
		viewlist.add(c);

		Intent intentWithdraw = new Intent(this, STWithdrawActivity.class);
		intentWithdraw.putExtra("activity_id", "1-21-4-5");
		intentWithdraw.putExtra("isview", "true");
		View d = startChildActivity("D", intentWithdraw);
		viewlist.add(d);

		// The query page is the list screen opened with type "query".
		Intent intentQuery = new Intent(this, StockOtherFunctionActivity.class);
		intentQuery.putExtra("activity_id", "stock_query");
		intentQuery.putExtra("type", "query");
		intentQuery.putExtra("isview", "true");
		View e = startChildActivity("E", intentQuery);
		viewlist.add(e);

		// Same condition as the six-title case, which keeps pages and titles aligned.
		if (items != null && items.size() > 0) {
			Intent other = new Intent(this, StockOtherFunctionActivity.class);
			other.putExtra("activity_id", "stock_other");
			other.putExtra("type", "other");
			other.putExtra("isview", "true");
			View f = startChildActivity("F", other);
			viewlist.add(f);
		}

		ViewListPagerAdapter adapter = new ViewListPagerAdapter();
		adapter.setViews(viewlist);
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		// The manager must exist before setupTabs starts the children. true selects single mode,
		// and dispatchCreate hands the manager the saved state.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		Intent intent = getIntent();
		activityIndex = intent.getIntExtra("index", -1);
		setContentView(R.layout.stock_tab_activity);
		menuBar = (ScrollMenuBar) findViewById(R.id.top_bar);
		viewPager = (ViewPager) findViewById(R.id.viewpage);
		viewPager.setOnPageChangeListener(new StockTabPageChangeListener(this));
		// setupTabs must run before selectInitialTab, so the pager already has an adapter when the
		// current item is set.
		setupTabs();
		selectInitialTab();
	}

	@Override
	protected boolean hasCustomTitle() {
		// The base result is ignored. The method always returns true after hiding the quote areas
		// and showing menuCodes.
		super.hasCustomTitle();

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
		// Only on the first resume is child "A", the positions page, cast to
		// TradeAbstractListActivity and told to update its state.
		if (firstResume) {
			((TradeAbstractListActivity) localActivityManager
					.getActivity("A")).updateState();
		}
		firstResume = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The embedded tab pages go with the screen; none is started when initData was skipped.
		if (localActivityManager != null) {
			// isFinishing tells the manager whether the children are being finished for good or
			// only destroyed.
			localActivityManager.dispatchDestroy(isFinishing());
		}
	}
}
