/*
 * Dialog button handler that calls setProgressVisible(true) on the EntrustBusinessActivity for any
 * button pressed; it does not dismiss the dialog itself.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class EntrustBusinessDialogConfirmListener implements DialogInterface.OnClickListener {

	final EntrustBusinessActivity activity;

	EntrustBusinessDialogConfirmListener(EntrustBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.setProgressVisible(true);
	}

}
