/*
 * Sends StockTradeActivity to route "1-21-4-27-1" on any press of the warning button it is
 * attached to, the same route as the second warning.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.application.navigation.Navigator;

class StockTradeWarnListener  implements DialogInterface.OnClickListener{

	StockTradeActivity activity;

	StockTradeWarnListener(StockTradeActivity activity) {
		super();
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Navigator.navigateTo(activity, "1-21-4-27-1");		
	}

}
