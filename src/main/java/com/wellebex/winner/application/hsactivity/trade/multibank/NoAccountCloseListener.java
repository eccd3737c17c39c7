/*
 * Dialog button listener that finishes the transfer screen, reaching the activity through the
 * MessageResultRunnable that showed the empty-account alert.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

class NoAccountCloseListener implements DialogInterface.OnClickListener {

	final MessageResultRunnable handler;
	
	NoAccountCloseListener(MessageResultRunnable handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.owner.activity.finish();
	}

}
