/*
 * Host notifications from the entrust view: stock resolved, form ready, and a forwarded value
 * change.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import com.wellebex.winner.model.QuoteItem;

public interface ElectronicEntrustCallback {
    void onReady();

    void onStockResolved(QuoteItem item);

    void onAccountChanged(String value);

}
