/*
 * Dialog button listener that closes the master-slave transfer screen by finishing the activity
 * held by its MasterSlaveEventHandler, which attaches it to the data-error alert.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

class ErrorCloseListener implements DialogInterface.OnClickListener {

	final MasterSlaveEventHandler handler;
	
	ErrorCloseListener(MasterSlaveEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}

}
