/*
 * Handles a failed entrust on the margin sell screen by hiding the progress indicator, asking the
 * activity to refresh its data and then setting its loading flag; the error number is not used.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.Context;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;

class MarginStockSellCallback extends MultiSeatEntrustHandler {
	final MarginStockSellActivity activity;

	MarginStockSellCallback(MarginStockSellActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onEntrustError(int errorNo) {
		activity.dismissProgress();
		activity.onRefreshData();
		activity.setLoading(true);
	}
}
