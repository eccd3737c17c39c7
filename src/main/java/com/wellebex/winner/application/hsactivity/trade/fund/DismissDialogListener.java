/*
 * Cancel button of TradeRiskResultTask's risk dialog; it closes the dialog, so the risk flag is
 * not forwarded.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final TradeRiskResultTask task;

	DismissDialogListener(TradeRiskResultTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
