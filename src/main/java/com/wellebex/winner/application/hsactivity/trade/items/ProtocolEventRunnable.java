package com.wellebex.winner.application.hsactivity.trade.items;

/**
 * Runs on the handler thread and sends the stored event to the view.
 */
class ProtocolEventRunnable implements Runnable {

    final ProtocolMessageHandler handler;

    ProtocolEventRunnable(ProtocolMessageHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.owner.dispatchEvent(handler.t2UserEvent);
    }
}
