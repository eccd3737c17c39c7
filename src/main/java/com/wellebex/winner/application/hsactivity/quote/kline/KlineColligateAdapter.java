/*
 * Adapts stock selection callbacks to navigation: both adding and removing a stock open the K-line
 * screen for that item from the activity.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import com.wellebex.winner.application.hsactivity.quote.colligate.StockSelectionListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

class KlineColligateAdapter implements StockSelectionListener {

	final KlineActivity activity;
	KlineColligateAdapter(KlineActivity activity_)
	{
		activity = activity_;
	}
	@Override
	public void onStockAdded(QuoteItem item) {
		ActivityNavigator.openKline(activity, item);
	}

	@Override
	public void onStockRemoved(QuoteItem item) {
		ActivityNavigator.openKline(activity, item);
	}
}
