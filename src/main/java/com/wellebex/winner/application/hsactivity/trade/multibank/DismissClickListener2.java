/*
 * Dialog button listener bound to a MultiBankMasterSlaveActivity whose click handler is empty, so
 * pressing the button only lets the dialog close itself.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
	final MultiBankMasterSlaveActivity activity;
	
	DismissClickListener2(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
