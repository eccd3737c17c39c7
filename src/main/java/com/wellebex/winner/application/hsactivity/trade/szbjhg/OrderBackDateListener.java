/*
 * Opens the entrust page's date picker for the date field when clicked. SZBjhgOrderBackBusiness
 * attaches it to the date view on VIEW_INIT.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 日期点击
 * 
 */
class OrderBackDateListener implements View.OnClickListener {

	final SZBjhgOrderBackBusiness business;

	OrderBackDateListener(SZBjhgOrderBackBusiness _business) {
		business = _business;
	}

	@Override
	public void onClick(View v) {
		business.getEntrustPage().showDatePicker(TradeField.date);
	}

}
