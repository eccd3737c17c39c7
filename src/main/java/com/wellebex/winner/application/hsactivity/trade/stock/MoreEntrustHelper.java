/*
 * Multi-seat entrust handler for StockMarketSellActivity; on an entrust error, whatever code
 * arrives, it dismisses progress, reloads the screen's data and calls setLoading(true).
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Context;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;

class MoreEntrustHelper extends MultiSeatEntrustHandler {
	
	StockMarketSellActivity activity;

	MoreEntrustHelper(StockMarketSellActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onEntrustError(int code) {
		activity.dismissProgress();
		activity.onRefreshData();
		activity.setLoading(true);
	}
	
}
