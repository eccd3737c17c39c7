/*
 * Receives the stock code of a tapped list row.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

public interface StockCodeCallback {
    void onStockSelected(String code);
}
