/*
 * Whichever dialog button is pressed, marks both the cancel list and the order list screens for
 * refresh through their static needRefresh flags.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

class FuturesCancelDoneListener implements DialogInterface.OnClickListener {
	final FuturesChaCheWeiTuo activity;

	FuturesCancelDoneListener(FuturesChaCheWeiTuo activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		FuturesChaCheWeiTuo.needRefresh = true;
		FuturesWeiTuoActivity.needRefresh = true;
	};

}
