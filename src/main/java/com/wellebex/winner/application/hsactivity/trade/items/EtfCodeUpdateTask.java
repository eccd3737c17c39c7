/*
 * Applies an ETF code lookup result to a linkage group. It shows the returned name, then either
 * passes the query to the listener or reports that the code was not found.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.util.StringUtils;

class EtfCodeUpdateTask implements Runnable {
    final StockQueryHandler handler;
    final EtfCodeInfoQuery query;
    final String exchangeType;

    EtfCodeUpdateTask(StockQueryHandler stockQueryHandler, EtfCodeInfoQuery etfCodeInfoQuery, String exchangeType) {
        handler = stockQueryHandler;
        query = etfCodeInfoQuery;
        this.exchangeType = exchangeType;
    }

    @Override
    public void run() {
        // The name is written before the check, so a blank name still overwrites the field.
        handler.group.nameText.setText(query.getStockName());
        // The name and the exchange type must both be non-blank after trimming; for example, a
        // name made only of spaces counts as no match.
        if ((query.getStockName().trim().length() > 0) && (exchangeType.trim().length() > 0)) {
            if (handler.group.listener != null) {
                handler.group.listener.onEtfResult(query);
            }
            return;
        }
        // On no match the listener is handed to postListener and a toast is shown.
        handler.group.postListener(handler.group.listener);
        StringUtils.showToast("无此证券代码");
    }
}
