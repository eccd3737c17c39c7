/*
 * Sole button of showRiskAlert's dialog; it only closes the dialog and leaves the session and the
 * activity unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	DismissDialogListener2(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
