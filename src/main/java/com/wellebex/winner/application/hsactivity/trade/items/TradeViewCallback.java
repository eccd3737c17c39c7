/*
 * Callbacks for a chosen amount, code and price, a ready quote, and a reset.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.model.QuoteItem;

public interface TradeViewCallback {
    void onAmountSelected(String s);

    void onCodeSelected(String s);

    void onPriceSelected(String s);

    void onQuoteReady(QuoteItem quoteitem);

    void onReset();
}
