/*
 * Keeps StockTabActivity's menu bar, pager and four child activities in step. When a page is
 * selected, it highlights the matching menu item and refreshes that page's child activity. Once a
 * swipe settles, it hides the keyboard of the page being left and records the new current index.
 * Child activities are looked up by the one-letter ids "A" through "D" in the activity's
 * LocalActivityManager.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.support.v4.view.ViewPager;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.EntrustActivity;

class StockTabPageChangeListener implements ViewPager.OnPageChangeListener {
	final StockTabActivity activity;

	StockTabPageChangeListener(StockTabActivity paramStockTabActivity) {
		activity = paramStockTabActivity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		int i=0;
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			// Only the idle state acts, so currentIndex changes after scrolling ends, not during a
			// drag.
			i = activity.viewPager.getCurrentItem();
			// At this point currentIndex still holds the old page. For example, moving from page 0
			// to page 1 hides the keyboard of child "A" (char 65 + 0) before currentIndex becomes
			// 1.
			if (i != activity.currentIndex) {
				// child activities are registered under ids "A", "B", ...
				((AbstractActivity) activity.localActivityManager
						.getActivity(String.valueOf((char) (65 + activity.currentIndex))))
						.hideKeyBoards();
				activity.currentIndex = i;
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.menuBar.setSelectedIndex(position);
		// Pages 0 and 3 are TradeAbstractListActivity children refreshed with updateState. Pages 1
		// and 2 are EntrustActivity children refreshed with refresh. Any other position only
		// updates the menu bar.
		switch (position) {
		case 0:
			((TradeAbstractListActivity) activity.localActivityManager.getActivity("A"))
					.updateState();
			break;
		case 1:
			((EntrustActivity) activity.localActivityManager.getActivity("B"))
					.refresh();
			break;
		case 2:
			((EntrustActivity) activity.localActivityManager.getActivity("C"))
					.refresh();
			break;
		case 3:
			((TradeAbstractListActivity) activity.localActivityManager.getActivity("D"))
					.updateState();
		}
	}
}
