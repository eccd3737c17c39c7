/*
 * Handles replies to a stock-code lookup for an OfflineLinkageViewGroup. onSuccess parses the
 * reply body as an EtfCodeInfoQuery and ignores any reply whose event id differs from the group's
 * requestId. If the reply has rows, it posts a StockNameUpdater for the first row; if it has none,
 * it resets the group through its callback and shows a toast saying the entered stock code does
 * not exist.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class StockCodeQueryHandler extends NetworkEventHandler {
    final OfflineLinkageViewGroup group;
    
    StockCodeQueryHandler(OfflineLinkageViewGroup group) {
        this.group = group;
    }
    
    @Override
    public void onRequestEnd() {
        // A failed request (error, empty or bad reply) resets the group through its callback; a found
        // code goes to onSuccess only.
        group.postCallback(group.callback);
    }
    
    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent) msg.obj;
        EtfCodeInfoQuery query = new EtfCodeInfoQuery(event.getMessageBody());
        
        // A reply left over from an earlier lookup is dropped, so only the latest request can
        // update or reset the group.
        if(group.requestId != event.getEventId())
            return;
        
        // Only row 0 is used and any further rows are ignored. The exchange type is read before
        // posting because StockNameUpdater checks it.
        if (query.getRowCount() >= 1){
            query.setIndex(0);
            final String exchangeType = query.getExchangeType();
            post(new StockNameUpdater(this, query, exchangeType));
        }else if (query.getRowCount() <= 0) {
            group.postCallback(group.callback);
            StringUtils.showToast("输入的股票代码不存在！");
        }
    }
}
