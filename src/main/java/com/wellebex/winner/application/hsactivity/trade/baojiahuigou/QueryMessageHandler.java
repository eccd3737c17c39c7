/*
 * Routes messages for TDEntrustQueryActivity: what 101 schedules a list scroll by arg1 pixels
 * after 100 ms, and every other message goes to handleOperation.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Handler;
import android.os.Message;

/**
 * Built without a Looper argument, so it runs on the Looper of the thread that constructs it.
 */
class QueryMessageHandler extends Handler {
    final TDEntrustQueryActivity activity;

    QueryMessageHandler(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 101) {
            int i = message.arg1;
            postDelayed(new EntrustScrollTask(this, i), 100);
        } else {
            this.activity.handleOperation(message);
        }
    }
}
