/*
 * Runnable that onRequestEnd posts through runOnUiThread; it calls setLoading(true) on the
 * listener's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class EntrustProgressRunnable implements Runnable {

	final EntrustNetworkListener listener;

	EntrustProgressRunnable(EntrustNetworkListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.setLoading(true);
	}

}
