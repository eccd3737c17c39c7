/*
 * Receives the outcome of a code lookup: no match, a stock query row, or an ETF code info row.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;

public interface QueryResultCallback {
    void onNoResult();

    void onStockResult(MacsStockExQuery macsStockExQuery);

    void onEtfResult(EtfCodeInfoQuery etfCodeInfoQuery);
}
