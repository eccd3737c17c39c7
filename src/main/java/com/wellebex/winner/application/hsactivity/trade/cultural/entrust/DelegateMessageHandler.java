/*
 * Receives network results for the business delegate screen and routes each one. A null event goes
 * to onRequestEnd, which does nothing here. A nonzero return code shows the inherited error
 * display. A zero return code passes the event to the activity's handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class DelegateMessageHandler extends NetworkEventHandler {

    final BusinessDelegateActivity activity;

    DelegateMessageHandler(BusinessDelegateActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onSuccess(Message msg) {

        INetworkEvent event = (INetworkEvent) msg.obj;
        if (event == null) {
            onRequestEnd();
        } else if (event.getReturnCode() != 0) {
            showErrorInfo(event);
        } else {
            activity.handleOtherEvent(event);
        }
    }
}
