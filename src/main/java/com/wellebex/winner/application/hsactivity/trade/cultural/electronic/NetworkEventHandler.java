package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkHandler;

/**
 * Dispatches each reply on the handler's thread, in the order the replies arrive.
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
        // Each posted task carries its own reply, so a reply arriving before an earlier task runs
        // does not replace that task's reply.
        pendingEvent = (INetworkEvent) msg.obj;
        post(new EventDispatchTask(this, pendingEvent));
    }
}
