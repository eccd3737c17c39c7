/*
 * Receives handler messages for an entrust request and replays each one on the activity's UI
 * thread through EntrustResultRunnable, which shows the outcome.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class AssignTradeHandler extends Handler
{
	
	AssignTradeActivity activity;
	
	AssignTradeHandler(AssignTradeActivity activity)
	{
		super();
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity
				.runOnUiThread(new EntrustResultRunnable(this, msg));
	}
}
