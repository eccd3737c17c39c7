/*
 * Callbacks for code and price selection, a ready quote, and a reset.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.model.QuoteItem;

public interface ProtocolViewCallback {
    void onCodeSelected(String s);

    void onPriceSelected(String s);

    void onQuoteReady(QuoteItem quoteitem);

    void onReset();
}
