/*
 * Dialog button listener whose click does nothing, so pressing that button triggers no action on
 * the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;

class TradeActivityNoopDialogListener implements DialogInterface.OnClickListener {

	final TradeAbstractActivity activity;

	TradeActivityNoopDialogListener(TradeAbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
