/*
 * Lets its holder be told of a reset, a received quote item, and tip, warning or error messages.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.model.QuoteItem;

public interface TradeBusinessCallback {
    void onReset();

    void onPacketReceived(QuoteItem quoteItem);

    void showTip(String msg);

    void showWarning(String msg);

    void showError(String msg);
}
