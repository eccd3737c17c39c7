/*
 * Holds one Message captured at construction and, when run, passes it to the handler's activity
 * through onMessage on whatever thread runs it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

class MessageDispatchTask implements Runnable {
	final FundActivityHandler handler;

	final Message message;

	MessageDispatchTask(FundActivityHandler handler, Message paramMessage) {
		this.handler = handler;
		this.message = paramMessage;
	}

	public void run() {
		this.handler.activity.onMessage(this.message);
	}
}
