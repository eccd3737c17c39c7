package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Runs on the handler thread and sends the event it was posted for to the view.
 */
class ProtocolEventRunnable implements Runnable {

    final ProtocolMessageHandler handler;
    final INetworkEvent event;

    ProtocolEventRunnable(ProtocolMessageHandler handler, INetworkEvent event) {
        super();
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        handler.owner.dispatchEvent(event);
    }
}
