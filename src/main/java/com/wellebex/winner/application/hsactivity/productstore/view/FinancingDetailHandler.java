/*
 * Passes network replies with function id 720017 to the financing detail view's showDetail, as a
 * TablePacket built from the message body. Replies with other ids are ignored, and onRequestEnd
 * does nothing.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class FinancingDetailHandler
extends NetworkEventHandler {
    final FinancingDetailView view;

    FinancingDetailHandler(FinancingDetailView v) {
        this.view = v;
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent)msg.obj;
        int fid = event.getFunctionId();
        if (fid == 720017) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            this.view.showDetail(packet);
        }
    }

    @Override
    public void onRequestEnd() {
    }
}
