package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that passes each network reply for the order-entry activity to a ResultDispatchTask run
 * on the UI thread.
 */
class UiMessageHandler extends Handler {

	final FuturesPuTongWeiTuoActivity activity;
	
	UiMessageHandler(FuturesPuTongWeiTuoActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.runOnUiThread(new ResultDispatchTask(this, msg));
	}
}
