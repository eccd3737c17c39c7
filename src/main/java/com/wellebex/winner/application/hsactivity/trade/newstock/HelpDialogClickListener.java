/*
 * Handles a dialog button press by opening function "1-21-4-27-1" from the held
 * StockOtherFunctionActivity, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.content.DialogInterface;

import com.wellebex.winner.application.navigation.Navigator;

class HelpDialogClickListener implements DialogInterface.OnClickListener {
	final StockOtherFunctionActivity activity;

	HelpDialogClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The navigation carries no intent extras.
		Navigator.navigateTo(activity, "1-21-4-27-1");
	}
}
