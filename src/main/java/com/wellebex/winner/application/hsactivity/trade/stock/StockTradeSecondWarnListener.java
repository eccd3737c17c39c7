/*
 * Warning dialog listener that always opens route "1-21-4-27-1" from StockTradeActivity,
 * regardless of which button index is reported.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.application.navigation.Navigator;

class StockTradeSecondWarnListener implements DialogInterface.OnClickListener{

	StockTradeActivity activity;

	StockTradeSecondWarnListener(StockTradeActivity activity) {
		super();
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Navigator.navigateTo(activity, "1-21-4-27-1");
	}

}
