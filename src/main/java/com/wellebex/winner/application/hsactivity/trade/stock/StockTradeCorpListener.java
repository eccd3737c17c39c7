/*
 * Same flow as the buy confirmation, but corp_valid_flag "0" goes into the current session's
 * params instead of AccountHelper's map, and the route is "1-21-4-3", again marked as a buy.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.AccountHelper;

class StockTradeCorpListener implements DialogInterface.OnClickListener {
	
	StockTradeActivity activity;

	StockTradeCorpListener(StockTradeActivity activity) {
		super();
		this.activity=activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// The session params are only touched when AccountHelper reports account info; navigation
		// runs either way.
		if (AccountHelper.hasAccountInfo()) {
			WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().put("corp_valid_flag", "0");
		}
		Intent intent = new Intent();
		intent.putExtra("trade_is_buy_key", true);
		Navigator.navigateWithIntent(activity, "1-21-4-3", intent);
	}

}
