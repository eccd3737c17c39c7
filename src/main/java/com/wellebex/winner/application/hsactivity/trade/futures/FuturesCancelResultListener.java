/*
 * Closing the cancel result dialog marks both order list screens for refresh and finishes the
 * detail activity held by the handler that created this listener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

class FuturesCancelResultListener implements DialogInterface.OnClickListener {
	final FuturesDetailCancelHandler activity;

	FuturesCancelResultListener(FuturesDetailCancelHandler activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		FuturesChaCheWeiTuo.needRefresh = true;
		FuturesWeiTuoActivity.needRefresh = true;
		activity.activity.finish();
	}
}
