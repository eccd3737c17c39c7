/*
 * Handles network replies for a linkage group's code lookups. A stock reply with rows posts a
 * StockNameUpdateTask, and an empty one starts an ETF code query while currentText is set. An ETF
 * reply with rows posts an EtfCodeUpdateTask, and an empty one hands the listener to postListener
 * and shows a toast. Replies count only when they match the group's searchId, which each new
 * request overwrites.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class StockQueryHandler extends NetworkEventHandler {
    final LinkageViewGroup group;

    StockQueryHandler(LinkageViewGroup linkageViewGroup) {
        super();
        group = linkageViewGroup;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent iNetworkEvent = (INetworkEvent) message.obj;
        // A reply whose event id differs from the latest searchId is ignored, so a slow reply for
        // earlier input cannot overwrite newer results. Replies with any other function id are
        // ignored too.
        if (group.searchId == iNetworkEvent.getEventId()) {
            if (iNetworkEvent.getFunctionId() == MacsStockExQuery.FUNCTION_ID) {
                MacsStockExQuery query = new MacsStockExQuery(iNetworkEvent.getMessageBody());
                // Only the first row is used; setIndex(0) moves to it before the exchange type is
                // read.
                if (query.getRowCount() >= 1) {
                    query.setIndex(0);
                    String exchangeType = query.getExchangeType();
                    post(new StockNameUpdateTask(this, query, exchangeType));
                } else if (query.getRowCount() <= 0 && LinkageViewGroup.currentText != null) {
                    group.searchId = TradeRequests.requestEtfCodeInfoByStock(LinkageViewGroup.currentText, group.searchHandler);
                }
            } else if (iNetworkEvent.getFunctionId() == EtfCodeInfoQuery.FUNCTION_ID) {
                EtfCodeInfoQuery query = new EtfCodeInfoQuery(iNetworkEvent.getMessageBody());
                // As with stocks, only row 0 is read.
                if (query.getRowCount() >= 1) {
                    query.setIndex(0);
                    String exchangeType = query.getExchangeType();
                    post(new EtfCodeUpdateTask(this, query, exchangeType));
                    return;
                } else if (query.getRowCount() <= 0) {
                    group.postListener(group.listener);
                    StringUtils.showToast("输入的股票代码不存在！");
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
