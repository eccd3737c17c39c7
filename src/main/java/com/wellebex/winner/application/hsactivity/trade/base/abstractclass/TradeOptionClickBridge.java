/*
 * Passes each option click position from the option list to the activity's onOptionClicked
 * unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionListener;

class TradeOptionClickBridge implements TradeOptionListener {
	final AbstractTradeOptionActivity activity;
	TradeOptionClickBridge(AbstractTradeOptionActivity activity){
		this.activity = activity;
	}

	@Override
	public void onOptionClick(int position) {
		activity.onOptionClicked(position);
	}
}
