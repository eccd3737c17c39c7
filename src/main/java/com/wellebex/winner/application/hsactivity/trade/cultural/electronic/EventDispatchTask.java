package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Delivers the event the task was posted for when the task runs.
 */
class EventDispatchTask implements Runnable {

    private final NetworkEventHandler handler;
    private final INetworkEvent event;

    EventDispatchTask(NetworkEventHandler handler, INetworkEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        handler.owner.onNetworkEvent(event);
    }
}
