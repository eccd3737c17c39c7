/*
 * Sets the list activity's edgeToastEnabled flag back to true when run, letting the edge-of-list
 * toast show again.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * 3秒后重新允许翻页到边界时的提示
 */
class DelayedToastTask implements Runnable {
	final AbstractListActivity activity;

	DelayedToastTask(AbstractListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.edgeToastEnabled = true;
	}
}
