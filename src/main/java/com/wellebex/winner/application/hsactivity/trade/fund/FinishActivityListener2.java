/*
 * Cancel button of the default-risk dialog (status "2"); it finishes the manager's activity
 * instead of recording a choice.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FinishActivityListener2 implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	FinishActivityListener2(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.manager.activity.finish();
	}
}
