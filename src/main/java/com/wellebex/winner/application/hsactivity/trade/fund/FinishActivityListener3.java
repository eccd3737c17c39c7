/*
 * Only button of the non-cancellable risk-level-error dialog, so leaving that dialog through it
 * finishes the manager's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FinishActivityListener3 implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	FinishActivityListener3(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.manager.activity.finish();
	}
}
