/*
 * Redraws HomeNewsComponent's current tab when run; notifyDataChanged posts it to the UI thread.
 */
package com.wellebex.winner.application.hsactivity.home.components;

class NewsRefreshTask implements Runnable 
{
	final HomeNewsComponent owner;

	NewsRefreshTask(HomeNewsComponent owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		owner.refreshCurrentTab();
	}
}
