package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

/**
 * Close button of the successful cancel dialog on the item screen: the order is gone, so the item
 * screen closes and the cancel list reloads when it shows again.
 */
class CloseResultListener implements DialogInterface.OnClickListener {
	final ShowResultRunnable runnable;

	CloseResultListener(ShowResultRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FundWithdrawActivity.needRefresh = true;
		runnable.handler.activity.finish();
	}
}
