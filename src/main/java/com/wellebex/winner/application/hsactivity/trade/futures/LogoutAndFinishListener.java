/*
 * Dialog button handler that logs the current trade session out through the application's trade
 * manager and then finishes the futures trade activity.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

class LogoutAndFinishListener implements DialogInterface.OnClickListener {

	final FuturesTradeActivity activity;
	
	LogoutAndFinishListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		WinnerApplication.getInstance().getTradeManager().logout();
		activity.finish();
	}

}
