/*
 * Applies a finished trade query to the activity on run: holdingListView displays it, and it is
 * then kept as the activity's tradeQuery.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 查询的数据更新
 * 
 */
class TradeQueryUpdateTask implements Runnable {
	
	final DanBWDActivity activity;
	final TradeQuery query;
	
	TradeQueryUpdateTask(DanBWDActivity activity, TradeQuery query) {
		this.activity = activity;
		this.query = query;
	}
	
	@Override
	public void run() {
		activity.holdingListView.showQuery(query);
		activity.tradeQuery = query;
	}
}
