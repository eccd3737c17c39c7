/*
 * Android Handler that receives network events and hides the activity's progress dialog on every
 * message. A return code of 0 sends the function id and body to onPacketReceived through a
 * runnable posted on the UI thread. Any other code goes to handleNetworkError.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class NetworkEventHandler extends Handler {

    final NewthridmarketEntrustBaseActivity activity;

    NetworkEventHandler(NewthridmarketEntrustBaseActivity activity) {
        // The no-argument Handler constructor binds this handler to the looper of the thread that
        // creates it.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Progress is hidden before the return code is checked, so it closes on both success and
        // error.
        activity.dismissProgressDialog();
        // msg.obj must be an INetworkEvent; any other object throws ClassCastException.
        INetworkEvent event = (INetworkEvent) msg.obj;
        if (event.getReturnCode() == 0) {
            int functionId = event.getFunctionId();
            byte[] messageBody = event.getMessageBody();
            activity.runOnUiThread(new DispatchResultRunnable(this,
                    functionId, messageBody));
        } else {
            activity.handleNetworkError(event);
        }
    }
}
