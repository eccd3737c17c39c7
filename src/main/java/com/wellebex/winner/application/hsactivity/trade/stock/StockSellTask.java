/*
 * Multi-seat entrust handler for StockSellActivity: an entrust error, whatever its state code,
 * dismisses progress, refreshes the data and calls setLoading(true).
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Context;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;

class StockSellTask extends MultiSeatEntrustHandler {

	StockSellActivity activity;
	
	StockSellTask(StockSellActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onEntrustError(int state) {
		activity.dismissProgress();
		activity.onRefreshData();
		activity.setLoading(true);
	}

}
