/*
 * Runnable that onRequestEnd posts through runOnUiThread; it calls showProgress(true) on the
 * listener's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class EntrustProtocolProgressRunnable implements Runnable {

	final EntrustProtocolNetworkListener listener;

	EntrustProtocolProgressRunnable(EntrustProtocolNetworkListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.showProgress(true);
	}

}
