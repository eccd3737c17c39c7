package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.items.TradeActionListener;

/**
 * Trade action listener: the action (repayment mode chosen) queries marginEntrustView's contracts, and reset queries the debit summary
 * again without clearing the form.
 */
class MarginMQHKListener implements TradeActionListener {
	final MarginMQHKActivity activity;

	MarginMQHKListener(MarginMQHKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		activity.marginEntrustView.queryRepaymentInfo();
	}

	@Override
	public void onReset() {
		activity.queryDebitSummary();
	}
}
