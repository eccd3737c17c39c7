/*
 * Selects a position in the main view's spinner for the given field when run; getSpinner is called
 * at run time, so it acts on the view present then.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class TradeEntrustSelectRunnable implements Runnable {

	final WinnerTradeEntrustPage page;

	final TradeField item;

	final int position;

	TradeEntrustSelectRunnable(WinnerTradeEntrustPage page, TradeField item, int position) {
		this.page = page;
		this.item = item;
		this.position = position;
	}

	public void run() {
		page.mainView.getSpinner(item).setSelection(position);
	}
}
