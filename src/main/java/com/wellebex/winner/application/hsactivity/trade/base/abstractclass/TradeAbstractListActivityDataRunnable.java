/*
 * Runnable that hands a byte payload to the list activity when run.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

class TradeAbstractListActivityDataRunnable implements Runnable {

	final TradeAbstractListActivity activity;

	final int position;

	final byte[] data;

	TradeAbstractListActivityDataRunnable(TradeAbstractListActivity activity, int position, byte[] data) {
		this.activity = activity;
		this.position = position;
		this.data = data;
	}

	public void run() {
		// A position equal to the activity's queryMode is a query reply; any other position goes
		// to onDataReceived.
		if (position == activity.queryMode) {
			activity.onQueryResponse(data, position);
		} else {
			activity.onDataReceived(data, position);
		}
	}
}
