/*
 * Entrust completion callback that calls clearStock(true) on StockMarketSellActivity after each
 * finished entrustment.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.EntrustCallback;

class SellablePriceCallback implements EntrustCallback {
	
	StockMarketSellActivity activity;

	SellablePriceCallback(StockMarketSellActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onEntrustCompleted() {
		activity.clearStock(true);
	}
}
