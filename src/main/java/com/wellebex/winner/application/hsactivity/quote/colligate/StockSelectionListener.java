/*
 * Two callbacks, each handed the QuoteItem that was removed or added.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.model.QuoteItem;

public interface StockSelectionListener {

    public void onStockRemoved(QuoteItem stockInfo);

    public void onStockAdded(QuoteItem stockInfo);
}
