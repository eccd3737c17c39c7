/*
 * Routes the trade business view's callbacks into EntrustBusinessActivity. A reset clears the
 * stock with the flag false, and a received quote packet becomes the current stock. Tip, warning
 * and error texts are handed to onAmountChanged, handleBuyPrice and handleSellPrice in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.TradeBusinessCallback;
import com.wellebex.winner.model.QuoteItem;

class EntrustBusinessCallback implements TradeBusinessCallback {
	
	final EntrustBusinessActivity activity;
	
	EntrustBusinessCallback(EntrustBusinessActivity activity) {
		this.activity = activity;
	}
 
	@Override
	public void onReset() { 
		activity.clearStock(false);
	}

	@Override
	public void onPacketReceived(QuoteItem quotrItem) {
		activity.setStock(quotrItem);
	}

	@Override
	public void showTip(String tip) {
		activity.onAmountChanged(tip);
	}
 
	@Override
	public void showWarning(String warning) {
		activity.handleBuyPrice(warning);
	}

	@Override
	public void showError(String error) {
		activity.handleSellPrice(error);
	}

}
