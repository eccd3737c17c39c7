/*
 * Connects trade actions to the margin entrust view of MarginXQHQActivity: an action asks the view
 * to query repayment information, and a reset clears its input with the flag set to false.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.items.TradeActionListener;

class MarginXQHQCallback implements TradeActionListener {
	final MarginXQHQActivity activity;
	MarginXQHQCallback(MarginXQHQActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAction() {
		activity.marginEntrustView.queryRepaymentInfo();
	}
	
	@Override
	public void onReset() {
		activity.marginEntrustView.clearInput(false);
	}
}
