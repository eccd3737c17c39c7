package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.items.TradeActionListener;

/**
 * Trade action listener: the action (repayment mode chosen) queries marginEntrustView's contracts, and reset clears its input
 * with false.
 */
class MarginMQHQListener implements TradeActionListener {
	final MarginMQHQActivity activity;

	MarginMQHQListener(MarginMQHQActivity activity) {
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
