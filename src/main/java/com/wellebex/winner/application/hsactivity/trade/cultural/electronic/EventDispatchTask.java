package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

/**
 * Delivers the handler's most recent event when the task runs, not the event it was posted for.
 */
class EventDispatchTask implements Runnable {

    private final NetworkEventHandler handler;

    EventDispatchTask(NetworkEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.owner.onNetworkEvent(handler.pendingEvent);
    }
}
