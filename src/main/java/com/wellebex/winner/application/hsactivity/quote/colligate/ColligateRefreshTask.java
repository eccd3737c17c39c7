/*
 * Runnable that shows progress, requests trend data and then detail data, and clears the
 * waitingRetry and needsDetailRefresh flags once both requests are issued.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

class ColligateRefreshTask implements Runnable
{
	final ColligateActivity activity;

	ColligateRefreshTask(ColligateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.showProgress();
		activity.requestTrendData();
		activity.requestDetailData();
		activity.waitingRetry = false;
		activity.needsDetailRefresh = false;
	}
}
