package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * Handles network replies for the normal entrust view and passes each event to the handler thread.
 */
class EntrustMessageHandler extends NetworkEventHandler {

    final TradeNormalEntrustView owner;
    INetworkEvent t2UserEvent;

    EntrustMessageHandler(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message message) {
        // Each posted runnable carries its own event, so a later reply does not replace the event
        // of an earlier runnable that has not run yet.
        t2UserEvent = (INetworkEvent) message.obj;
        this.post(new EntrustEventRunnable(this, t2UserEvent));
    }
}
