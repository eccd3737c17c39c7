package com.wellebex.winner.application.hsactivity.trade.fund;

/**
 * Posted to the UI thread to redraw the account view from the last stored account query.
 */
class ActivityRefreshTask implements Runnable {
	final FundMoreAccountActivity activity;

	ActivityRefreshTask(FundMoreAccountActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.onQueryResult(this.activity.tradeQuery);
	}
}
