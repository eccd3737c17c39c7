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
        // Only the newest event is kept, so a later reply replaces this field before an earlier
        // runnable runs.
        t2UserEvent = (INetworkEvent) message.obj;
        this.post(new EntrustEventRunnable(this));
    }
}
