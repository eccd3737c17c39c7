/*
 * Turns a menu check in StockTabActivity into a page change by using the checked id directly as
 * the ViewPager item index. The ids must therefore equal the page positions.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.widget.RadioGroup;

import com.wellebex.winner.application.hsactivity.info.item.OnMenuCheckedListener;

class StockTabRadioListener implements OnMenuCheckedListener {
	final StockTabActivity activity;

	StockTabRadioListener(StockTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuChecked(RadioGroup radioGroup, int checkId) {
		activity.viewPager.setCurrentItem(checkId);
	}
}
