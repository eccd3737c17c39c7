package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

/**
 * Close button of the successful cancel dialog: the list is queried again so the cancelled order
 * shows its new state.
 */
class CancelResultListener implements DialogInterface.OnClickListener {
	final FundWithdrawActivity activity;

	CancelResultListener(FundWithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.isSimpleMode();
	}
}
