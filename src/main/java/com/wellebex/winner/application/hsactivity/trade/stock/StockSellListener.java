/*
 * Entrust completion callback that calls clearStock(true) on StockSellActivity, resetting its
 * stock entry after each finished entrustment.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.EntrustCallback;

class StockSellListener implements EntrustCallback {

	StockSellActivity activity;
	
	StockSellListener(StockSellActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onEntrustCompleted() {
		activity.clearStock(true);
	}

}
