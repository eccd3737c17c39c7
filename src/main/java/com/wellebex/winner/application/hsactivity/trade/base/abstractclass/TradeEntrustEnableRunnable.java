/*
 * Runnable that sets the given view enabled when it runs; the page it holds is not touched.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

class TradeEntrustEnableRunnable implements Runnable {

	final WinnerTradeEntrustPage page;

	final View view;

	TradeEntrustEnableRunnable(WinnerTradeEntrustPage page, View view) {
		this.page = page;
		this.view = view;
	}

	public void run() {
		view.setEnabled(true);
	}
}
