/*
 * Receives network replies for the chiCangView. A successful reply with function id 403 is wrapped
 * in a TradeQuery and passed to showQuery; all other replies, and request end, are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class PositionQueryHandler extends NetworkEventHandler {
    final TradeFenshiChiCangView view;

    PositionQueryHandler(TradeFenshiChiCangView chiCangView) {
        this.view = chiCangView;
    }
    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message msg) {
        // The message object must be an INetworkEvent, or this cast fails.
        INetworkEvent networkEvent = (INetworkEvent) msg.obj;
        int funcNo = networkEvent.getFunctionId();
        if (funcNo == 403) {
            TradeQuery query = new TradeQuery(networkEvent.getMessageBody());
            view.showQuery(query);
        }

    }
}
