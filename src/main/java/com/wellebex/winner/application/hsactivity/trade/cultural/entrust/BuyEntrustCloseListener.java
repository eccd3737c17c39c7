/*
 * Handles a dialog button click for the buy entrustment screen by resetting that screen and then
 * refreshing it, in that order, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

class BuyEntrustCloseListener implements DialogInterface.OnClickListener {
	
	final InvestorsBuyEntrustmentActivity activity;

	BuyEntrustCloseListener(
			InvestorsBuyEntrustmentActivity dumMarketInvestorsLotsActivity) {
		this.activity = dumMarketInvestorsLotsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onReset();
		activity.onRefresh();
	}
}
