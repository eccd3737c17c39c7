/*
 * Dialog listener that refreshes the trade activity when any button of its dialog is pressed,
 * ignoring which button was hit.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;

class TradeActivityConfirmListener implements DialogInterface.OnClickListener {

	final TradeAbstractActivity activity;

	TradeActivityConfirmListener(TradeAbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.refresh();
	}

}
