/*
 * Runnable that onRequestEnd posts through runOnUiThread; it calls setProgressVisible(true) on the
 * listener's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class EntrustBusinessProgressRunnable implements Runnable {

	final EntrustBusinessNetworkListener listener;

	EntrustBusinessProgressRunnable(EntrustBusinessNetworkListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.setProgressVisible(true);
	}

}
