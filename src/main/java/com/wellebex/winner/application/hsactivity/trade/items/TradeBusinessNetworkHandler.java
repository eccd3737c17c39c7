/*
 * Receives network results for the owner and posts each event, wrapped in a
 * TradeBusinessNetworkRunnable, back onto this handler. Dispatch therefore runs as a later message
 * rather than inside onSuccess, and the end-of-request hook does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class TradeBusinessNetworkHandler extends NetworkEventHandler {
    final TradeBusinessEntrustView owner;
    /**
     * Holds only the latest event; each posted runnable keeps its own reference, so a newer result
     * does not change what an earlier post dispatches.
     */
    INetworkEvent event;

    TradeBusinessNetworkHandler(final TradeBusinessEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(final Message msg) {
        // 处理返回结果
        event = (INetworkEvent) msg.obj;
        post(new TradeBusinessNetworkRunnable(this, event));
    }

    @Override
    public void onRequestEnd() {
    }
}
