/*
 * Runnable that writes text into a field of the entrust page's main view when run; mainView is
 * looked up at run time, not at construction.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class TradeEntrustSetItemRunnable implements Runnable {

	final WinnerTradeEntrustPage page;

	final TradeField item;

	final String text;

	TradeEntrustSetItemRunnable(WinnerTradeEntrustPage page, TradeField item, String text) {
		this.page = page;
		this.item = item;
		this.text = text;
	}

	public void run() {
		page.mainView.setFieldText(item, text);
	}

}
