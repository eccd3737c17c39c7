/*
 * Handles a dialog button press by opening function "1-21-4-27-1" from the held
 * StockOtherFunctionActivity, whichever button fired. This is the same call
 * HelpDialogClickListener makes.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.content.DialogInterface;

import com.wellebex.winner.application.navigation.Navigator;

class TradeHelpDialogClickListener implements DialogInterface.OnClickListener {
	final StockOtherFunctionActivity activity;

	TradeHelpDialogClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
				Navigator.navigateTo(activity, "1-21-4-27-1");
	}
}
