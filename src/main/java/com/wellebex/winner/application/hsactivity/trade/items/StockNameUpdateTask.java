/*
 * Applies a stock query result to a linkage group, either as suggestions or as the chosen stock.
 * It falls back to an ETF lookup when the row has a blank name or a blank exchange type.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.winner.net.TradeRequests;

class StockNameUpdateTask implements Runnable {
    final StockQueryHandler handler;
    final MacsStockExQuery query;
    final String exchangeType;

    StockNameUpdateTask(StockQueryHandler stockQueryHandler, MacsStockExQuery macsStockExQuery, String exchangeType) {
        handler = stockQueryHandler;
        query = macsStockExQuery;
        this.exchangeType = exchangeType;
    }

    @Override
    public void run() {
        if ((query.getStockName().trim().length() > 0) && (exchangeType.trim().length() > 0)) {
            // InputTextListener sets suppressSearch when the input holds exactly minChars
            // characters. Until then the row only feeds the suggestion list.
            if (!handler.group.suppressSearch) {
                handler.group.fillSuggestions(query);
                return;
            }
            handler.group.nameText.setText(query.getStockName());
            if (handler.group.listener != null) {
                handler.group.listener.onStockResult(query);
            }
        } else if (LinkageViewGroup.currentText != null) {
            // Storing the new request id in searchId makes StockQueryHandler accept only this ETF
            // reply and drop older ones.
            handler.group.searchId = TradeRequests.requestEtfCodeInfoByStock(LinkageViewGroup.currentText, handler.group.searchHandler);
        }
    }
}
