/*
 * Dialog button handler for CarbonSellActivity that clears the trade entry and then reloads the
 * activity's data.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.DialogInterface;

/**
 * 卖出确认监听
 */
class SellConfirmListener implements DialogInterface.OnClickListener {

	final CarbonSellActivity activity;

	SellConfirmListener(CarbonSellActivity carbonSellActivity) {
		activity = carbonSellActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reset comes before refresh, so the reload starts from an empty entry form.
		activity.onTradeReset();
		activity.onRefreshData();
	}
}
