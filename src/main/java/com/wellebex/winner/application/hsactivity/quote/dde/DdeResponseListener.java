/*
 * Forwards network responses with return code 0 to the activity's uiHandler as a Message carrying
 * the event. A null event or a nonzero return code sends no message.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

class DdeResponseListener extends NetworkListener {
    final StockDDEActivity activity;

    DdeResponseListener(StockDDEActivity stockDDEActivity) {
        this.activity = stockDDEActivity;
    }

    @Override
    public void onNetResponse(INetworkEvent iNetworkEvent) {
        if (iNetworkEvent != null && iNetworkEvent.getReturnCode() == 0) {
            // obtainMessage takes a pooled Message already targeted at uiHandler.
            Message obtainMessage = this.activity.uiHandler.obtainMessage();
            obtainMessage.obj = iNetworkEvent;
            this.activity.uiHandler.sendMessage(obtainMessage);
        }
    }
}
