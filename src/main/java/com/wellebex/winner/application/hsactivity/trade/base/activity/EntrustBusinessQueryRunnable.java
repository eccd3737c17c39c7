/*
 * Runnable that holds an activity and a TradeQuery from construction and, only when run, shows
 * that query in the activity's positionListView, so the display can be posted as a task.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class EntrustBusinessQueryRunnable implements Runnable {

	final EntrustBusinessActivity activity;
	final TradeQuery query;

	/**
	 * @param query
	 *            the query to set
	 */
	EntrustBusinessQueryRunnable(EntrustBusinessActivity activity, TradeQuery query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void run() {
		activity.positionListView.showQuery(this.query);
	}

}
