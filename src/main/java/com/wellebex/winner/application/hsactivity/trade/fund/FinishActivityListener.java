/*
 * Cancel button of the never-done dialog, which cannot be cancelled any other way; it finishes the
 * manager's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	FinishActivityListener(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.manager.activity.finish();
	}
}
