/*
 * Switches the early-buyback page between booked mode and immediate mode when the flag box
 * changes. It stores the new state on the business and sets the entry view's mode. It then reloads
 * the entrust page's list, whose query builder onListQuery reads the stored flag.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.widget.CompoundButton;

/**
 * 预约提前购回与提前购回的切换
 * 
 */
class OrderBackCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SZBjhgOrderBackBusiness business;

	OrderBackCheckListener(SZBjhgOrderBackBusiness _business) {
		business = _business;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			business.flagChecked = isChecked;
		} else {
			business.flagChecked = isChecked;
		}

		// The flag is stored before the list reload; onListQuery picks actionIn 2 or 1 from
		// flagChecked.
		business.earlyBackView.setOrderMode(isChecked);
		business.getEntrustPage().initListView();

	}

}
