/*
 * Dialog button listener for MarginTradeActivity whose onClick has an empty body, so pressing that
 * button runs no code here.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

class MarginTradeCancelListener implements DialogInterface.OnClickListener {
	final MarginTradeActivity activity;
	
	MarginTradeCancelListener(MarginTradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
