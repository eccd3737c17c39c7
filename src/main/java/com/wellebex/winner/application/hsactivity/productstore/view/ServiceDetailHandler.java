/*
 * Passes network replies with function id 729002 to the service detail view's handlePacket, as a
 * TablePacket built from the message body. Replies with other ids are ignored, and onRequestEnd
 * does nothing.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class ServiceDetailHandler
extends NetworkEventHandler {
    final ServiceDetailView view;

    ServiceDetailHandler(ServiceDetailView v) {
        this.view = v;
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent)msg.obj;
        int bizAction = event.getFunctionId();
        if (bizAction == 729002) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            this.view.handlePacket(packet);
        }
    }

    @Override
    public void onRequestEnd() {
    }
}
