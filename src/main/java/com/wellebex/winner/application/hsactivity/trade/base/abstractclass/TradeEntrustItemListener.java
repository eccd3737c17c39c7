/*
 * Adapter that forwards each trade selection action to the entrust page's onEntrustAction, so the
 * page reacts to item selections through the TradeSelectionListener interface.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSelectionListener;

class TradeEntrustItemListener implements TradeSelectionListener {
	final WinnerTradeEntrustPage page;

	TradeEntrustItemListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	public void onAction(TradeAction action) {
		page.onEntrustAction(action);
	}
}
