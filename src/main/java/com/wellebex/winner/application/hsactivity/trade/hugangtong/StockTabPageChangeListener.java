/*
 * Keeps HKStockTabActivity's menu bar, pager and child activities in step. On each page selection
 * it marks the menu item and refreshes the child activity registered under that page's letter.
 * When scrolling comes to rest on a different page, it hides the keyboards of the page being left
 * and records the new selectedTab.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.support.v4.view.ViewPager;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.EntrustActivity;

class StockTabPageChangeListener implements ViewPager.OnPageChangeListener
{
	final HKStockTabActivity activity;
	
	StockTabPageChangeListener(HKStockTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position)
	{
		activity.menuBar.setSelectedIndex(position);
		// Pages 0 to 3 map to the ids "A" to "D"; any other position only moves the menu
		// selection.
		switch(position)
		{
		case 0:
			TradeAbstractListActivity buyActivity = (TradeAbstractListActivity)this.activity.activityManager.getActivity("A");
			buyActivity.updateState();
			break;
		case 1:
			EntrustActivity tradeActivity = (EntrustActivity)this.activity.activityManager.getActivity("B");
			tradeActivity.refresh();
			break;
		case 2:
			EntrustActivity fractionBuyActivity = (EntrustActivity)this.activity.activityManager.getActivity("C");
			fractionBuyActivity.refresh();
			break;
		case 3:
			TradeAbstractListActivity fractionSellActivity = (TradeAbstractListActivity)this.activity.activityManager.getActivity("D");
			fractionSellActivity.updateState();
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		if (state == ViewPager.SCROLL_STATE_IDLE) // 空闲状态
		{
			int currentItem = activity.pager.getCurrentItem();
			if (currentItem != activity.selectedTab)
			{
				// The id of the page being left comes from selectedTab, so 2 + 'A' gives "C";
				// selectedTab is updated only afterwards.
				String currentModuleId = String.valueOf((char) (activity.selectedTab + 'A'));
				AbstractActivity act = (AbstractActivity)activity.activityManager.getActivity(currentModuleId);
				act.hideKeyBoards();
				activity.selectedTab = currentItem;
			}
		}
	}
}
