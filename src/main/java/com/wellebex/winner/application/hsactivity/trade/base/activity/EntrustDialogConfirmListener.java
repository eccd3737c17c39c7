/*
 * Dialog button handler that calls setLoading(true) on the EntrustActivity for any button pressed,
 * without dismissing the dialog itself.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class EntrustDialogConfirmListener implements DialogInterface.OnClickListener {

	final EntrustActivity activity;

	EntrustDialogConfirmListener(EntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.setLoading(true);
	}

}
