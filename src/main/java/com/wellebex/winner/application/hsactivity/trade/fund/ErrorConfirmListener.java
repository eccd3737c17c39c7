/*
 * OK button of the error dialog shown when a 7425 reply has a non-zero return code; it clears the
 * cached risk status, then finishes the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class ErrorConfirmListener implements DialogInterface.OnClickListener {
	final RiskErrorDialogTask task;

	ErrorConfirmListener(RiskErrorDialogTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.task.handler.manager.clearRiskCache();
		this.task.handler.manager.activity.finish();
	}
}
