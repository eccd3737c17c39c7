/*
 * Passes every incoming message to the activity's UI thread by wrapping it, together with this
 * handler, in a MessageDispatchTask run through runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

class FundActivityHandler extends Handler {
    final AbstractFundActivity activity;
    
    FundActivityHandler(AbstractFundActivity  activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.runOnUiThread(new MessageDispatchTask(this, msg));
    }
}
