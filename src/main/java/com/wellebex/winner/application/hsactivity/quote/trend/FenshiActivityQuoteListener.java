/*
 * Handles stock switching for the trend screen. Adding and removing a stock behave the same: both
 * reopen the intraday screen for the given item through ActivityNavigator.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import com.wellebex.winner.application.hsactivity.quote.colligate.StockSelectionListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

class FenshiActivityQuoteListener implements StockSelectionListener{
	
	final FenshiActivity activity;

	FenshiActivityQuoteListener(FenshiActivity fenshiactivity) {
		super();
		activity = fenshiactivity;
	}

	@Override
	public void onStockAdded(QuoteItem quoteitem) {
		ActivityNavigator.openFenshi(activity, quoteitem);
	}

	@Override
	public void onStockRemoved(QuoteItem quoteitem) {
		ActivityNavigator.openFenshi(activity, quoteitem);
	}

}
