/*
 * Runnable that passes the activity's current tradeQuery to onQueryResult, reading the field only
 * when run.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class TradeListRefreshTask implements Runnable
{
	
	TradeListActivity activity;
	
	TradeListRefreshTask(TradeListActivity activity)
	{
		super();
		this.activity=activity;
	}

	public void run() {
		activity.onQueryResult(activity.tradeQuery);
	}

}
