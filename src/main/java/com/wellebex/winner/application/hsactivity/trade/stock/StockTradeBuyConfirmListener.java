/*
 * Buy-confirm button: resets corp_valid_flag to "0" in AccountHelper's account map when account
 * info exists, then opens route "1-21-4-1" with trade_is_buy_key set to true.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.AccountHelper;

class StockTradeBuyConfirmListener implements DialogInterface.OnClickListener {
	
	StockTradeActivity activity;

	StockTradeBuyConfirmListener(StockTradeActivity activity) {
		super();
		this.activity=activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// Without account info no flag is written, but the navigation below still happens.
		if (AccountHelper.hasAccountInfo())
			AccountHelper.getAccountMap().put("corp_valid_flag", "0");
		Intent intent = new Intent();
		intent.putExtra("trade_is_buy_key", true);
		Navigator.navigateWithIntent(activity, "1-21-4-1", intent);
	}

}
