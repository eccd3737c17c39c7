package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkHandler;

/**
 * Keeps the latest reply and dispatches it on the handler's thread.
 */
class NetworkEventHandler extends NetworkHandler {

    final ElectronicEntrustView owner;
    INetworkEvent pendingEvent;

    NetworkEventHandler(ElectronicEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message msg) {
        // Only one event is stored, so a reply arriving before the posted task runs replaces the
        // earlier one.
        pendingEvent = (INetworkEvent) msg.obj;
        post(new EventDispatchTask(this));
    }
}
