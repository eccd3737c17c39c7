package com.wellebex.winner.application.hsactivity.trade.fund;

/**
 * Does the same redraw as ActivityRefreshTask, from the stored account query.
 */
class ActivityReloadTask implements Runnable {
	final FundMoreAccountActivity activity;

	ActivityReloadTask(FundMoreAccountActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.onQueryResult(this.activity.tradeQuery);
	}
}
