/*
 * Handler bound to the bill activity that passes each message to the base Handler and does nothing
 * else.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Handler;
import android.os.Message;

class BillMessageHandler extends Handler {
	final BillActivity activity;

	BillMessageHandler(BillActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}

}
