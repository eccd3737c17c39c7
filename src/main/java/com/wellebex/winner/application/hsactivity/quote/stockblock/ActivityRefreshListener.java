/*
 * Forwards list refresh requests, such as page changes, to the activity's refreshData, which
 * re-requests header and list data.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

class ActivityRefreshListener implements RefreshListener {
	final StockBlockActivity activity;
	ActivityRefreshListener(StockBlockActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.refreshData();
	}
}
