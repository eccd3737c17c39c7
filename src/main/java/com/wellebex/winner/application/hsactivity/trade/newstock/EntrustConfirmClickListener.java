/*
 * Handles a dialog button press. When account info exists, it writes "corp_valid_flag" = "0" into
 * the trade session's params. It then opens function "1-21-4-3" with an intent whose
 * "trade_is_buy_key" extra is true.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.AccountHelper;

class EntrustConfirmClickListener implements DialogInterface.OnClickListener {
	final StockOtherFunctionActivity activity;

	EntrustConfirmClickListener(StockOtherFunctionActivity paramStockOtherFunctionActivity) {
		activity = paramStockOtherFunctionActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Here the flag is written through WinnerApplication's trade session params, not through
		// AccountHelper.getAccountMap. Navigation below runs whether or not the flag was written.
		if (AccountHelper.hasAccountInfo()) {
			WinnerApplication.getInstance().getStorage().getTradeSession().getParams().put("corp_valid_flag",
					"0");
		}
		Intent localIntent = new Intent();
		localIntent.putExtra("trade_is_buy_key", true);
		Navigator.navigateWithIntent(activity, "1-21-4-3", localIntent);
	}
}
