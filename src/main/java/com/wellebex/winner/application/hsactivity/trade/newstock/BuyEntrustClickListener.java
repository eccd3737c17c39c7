/*
 * Handles a dialog button press for StockOtherFunctionActivity. When account info exists, it sets
 * "corp_valid_flag" to "0" in the account map. It then opens function "1-21-4-1" with an intent
 * that marks the trade as a buy.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.AccountHelper;

class BuyEntrustClickListener implements DialogInterface.OnClickListener {
	final StockOtherFunctionActivity activity;

	BuyEntrustClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is written only when account info exists, but navigation happens either way.
		if (AccountHelper.hasAccountInfo()) {
			AccountHelper.getAccountMap().put("corp_valid_flag", "0");
		}
		Intent localIntent = new Intent();
		localIntent.putExtra("trade_is_buy_key", true);
		Navigator.navigateWithIntent(activity,"1-21-4-1", localIntent);
	}
}
