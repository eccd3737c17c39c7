/*
 * Any button on the close result dialog marks both order list screens for refresh and then
 * finishes the positions activity.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

class FuturesCloseDoneListener implements DialogInterface.OnClickListener {
	final FuturesChiCangActivity activity;

	FuturesCloseDoneListener(FuturesChiCangActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		FuturesChaCheWeiTuo.needRefresh = true;
		FuturesWeiTuoActivity.needRefresh = true;
		activity.finish();
	}
}
