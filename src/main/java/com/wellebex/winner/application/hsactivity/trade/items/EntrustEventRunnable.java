package com.wellebex.winner.application.hsactivity.trade.items;

/**
 * Runs on the handler thread and sends the stored event to the view.
 */
class EntrustEventRunnable implements Runnable {

    final EntrustMessageHandler handler;

    EntrustEventRunnable(EntrustMessageHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.owner.dispatchNetworkEvent(handler.t2UserEvent);
    }
}
