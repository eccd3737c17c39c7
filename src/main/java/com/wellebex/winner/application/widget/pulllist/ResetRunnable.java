/*
 * Posted task that completes the owner's refresh on the thread that runs it.
 */
package com.wellebex.winner.application.widget.pulllist;

class ResetRunnable implements Runnable {
	final PullToRefreshAdapterViewBase owner;

	ResetRunnable(PullToRefreshAdapterViewBase owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.onRefreshComplete();
	}
}
