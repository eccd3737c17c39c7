/*
 * Turns the pager to the page whose index equals the checked menu id, so the menu's check ids must
 * match page positions counted from 0.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.widget.RadioGroup;

import com.wellebex.winner.application.hsactivity.info.item.OnMenuCheckedListener;

class StockTabCheckListener implements OnMenuCheckedListener
{
	final HKStockTabActivity activity;
	
	StockTabCheckListener(HKStockTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMenuChecked(RadioGroup group, int checkId)
	{
		activity.pager.setCurrentItem(checkId);
	}
}
