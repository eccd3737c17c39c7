/*
 * Runnable that holds an activity and a TradeQuery from construction and, only when run, shows
 * that query in the activity's queryListView, so the display can be posted as a task.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class EntrustProtocolQueryRunnable implements Runnable {

	final EntrustProtocolActivity activity;
	final TradeQuery query;

	/**
	 * @param query
	 *            the query to set
	 */
	EntrustProtocolQueryRunnable(EntrustProtocolActivity activity,
			TradeQuery query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void run() {
		activity.queryListView.showQuery(this.query);
	}

}
