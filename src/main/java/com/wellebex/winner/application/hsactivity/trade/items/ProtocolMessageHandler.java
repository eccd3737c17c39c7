package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * Handles network replies for the protocol entrust view and passes each event to the handler's own
 * thread.
 */
class ProtocolMessageHandler extends NetworkEventHandler {

    final TradeNormalEntrustProtocolView owner;
    INetworkEvent t2UserEvent;

    ProtocolMessageHandler(TradeNormalEntrustProtocolView owner) {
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
        this.post(new ProtocolEventRunnable(this, t2UserEvent));
    }
}
