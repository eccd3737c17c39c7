/*
 * Cancel button of the out-of-time dialog (status "3"); it finishes the activity rather than
 * setting a new risk level.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FinishActivityListener4 implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	FinishActivityListener4(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.manager.activity.finish();
	}
}
