/*
 * Dialog button listener that keeps a reference to a futures trade activity and takes no action
 * when clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final FuturesTradeActivity activity;
	
	CancelClickListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}

}
