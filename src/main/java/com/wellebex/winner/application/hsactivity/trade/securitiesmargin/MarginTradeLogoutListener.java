/*
 * Confirms a logout from the margin trade screen: the application storage logs out first and
 * MarginTradeActivity is finished afterwards, so the session ends before the screen closes.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

class MarginTradeLogoutListener implements DialogInterface.OnClickListener {
	final MarginTradeActivity activity;
	
	MarginTradeLogoutListener(MarginTradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		WinnerApplication.getInstance().getStorage().logout();
		activity.finish();
	}
}
