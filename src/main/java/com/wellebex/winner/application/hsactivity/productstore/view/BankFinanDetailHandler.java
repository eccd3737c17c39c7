/*
 * Passes each network reply with function id 729002 to the bank finance detail view's
 * handlePacket, as a TablePacket built from the message body. Replies with any other id are
 * dropped, and onRequestEnd does nothing.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class BankFinanDetailHandler
extends NetworkEventHandler {
    final BankFinanDetailView view;

    BankFinanDetailHandler(BankFinanDetailView v) {
        this.view = v;
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent)msg.obj;
        int fid = event.getFunctionId();
        if (fid == 729002) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            this.view.handlePacket(packet);
        }
    }

    @Override
    public void onRequestEnd() {
    }
}
