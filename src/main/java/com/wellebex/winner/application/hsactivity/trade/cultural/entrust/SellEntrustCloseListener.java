/*
 * Handles a dialog button click for the sell entrustment screen by resetting that screen and then
 * refreshing it, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

class SellEntrustCloseListener implements DialogInterface.OnClickListener {
	final InvestorsSellEntrustmentActivity activity;

	SellEntrustCloseListener(
			InvestorsSellEntrustmentActivity sellEntrustActivity) {
		this.activity = sellEntrustActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onReset();
		activity.onRefresh();
	}
}
