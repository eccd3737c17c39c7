/*
 * Dialog button handler that calls showProgress(true) on the EntrustProtocolActivity for any
 * button pressed, without dismissing the dialog itself.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class EntrustProtocolDialogConfirmListener implements DialogInterface.OnClickListener {

	final EntrustProtocolActivity activity;

	EntrustProtocolDialogConfirmListener(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showProgress(true);
	}

}
