/*
 * Click listener for the quick order screen whose switch has only a default branch, so every click
 * is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.View;

class FuturesKuaiSuClickListener implements View.OnClickListener {
	final FuturesKuaiSuWeiTuoActivity activity;

	FuturesKuaiSuClickListener(FuturesKuaiSuWeiTuoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
