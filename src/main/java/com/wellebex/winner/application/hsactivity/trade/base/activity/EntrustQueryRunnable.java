/*
 * Runnable that holds an activity and a TradeQuery from construction and, only when run, shows
 * that query in the activity's holdingListView.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 更新列表的查询数据
 */
class EntrustQueryRunnable implements Runnable {

	final EntrustActivity activity;
	final TradeQuery query;

	/**
	 * @param query
	 *            the query to set
	 */
	EntrustQueryRunnable(EntrustActivity activity,
			TradeQuery query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void run() {
		activity.holdingListView.showQuery(this.query);
	}

}
