/*
 * Disagree button of the super-danger agreement dialog; it only closes the dialog, so no corp
 * valid flag is sent.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	CancelDialogListener(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
