/*
 * Receives the outcome of a stock-code lookup: onStockFound gets the matched query, and onReset is
 * called otherwise.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;

public abstract interface StockQueryCallback
{
    public abstract void onReset();

    public abstract void onStockFound(EtfCodeInfoQuery etfCodeInfoQuery);
}
