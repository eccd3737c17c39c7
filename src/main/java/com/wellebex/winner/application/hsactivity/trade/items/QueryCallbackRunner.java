/*
 * Runnable that, when run, calls onReset on the StockQueryCallback it was built with, so a reset
 * can be passed around as a task and run later.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class QueryCallbackRunner implements Runnable
{
		final OfflineLinkageViewGroup owner;
    final StockQueryCallback callback;

    QueryCallbackRunner(OfflineLinkageViewGroup owner, StockQueryCallback callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        this.callback.onReset();
    }
}
