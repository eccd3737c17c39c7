/*
 * When run, it only calls the activity's isSimpleMode() and does nothing else.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class ActivityInitTask implements Runnable {
	final FundMoreAccountActivity activity;

	ActivityInitTask(FundMoreAccountActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.isSimpleMode();
	}
}
