/*
 * Dialog button handler that calls onTradeReset and then onRefreshData, in that order, for any
 * button pressed, without dismissing the dialog itself.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class EntrustResetDialogListener implements DialogInterface.OnClickListener {

	final EntrustActivity activity;

	EntrustResetDialogListener(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onTradeReset();
		activity.onRefreshData();
	}

}
