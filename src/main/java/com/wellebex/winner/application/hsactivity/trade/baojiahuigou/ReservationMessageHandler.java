/*
 * Passes every message, after the base Handler processing, to
 * TiQianGouHuiActivity.handleOperation; because it is built without a Looper, it runs on the
 * constructing thread's Looper.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Handler;
import android.os.Message;

class ReservationMessageHandler extends Handler {
    final TiQianGouHuiActivity activity;

    ReservationMessageHandler(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.activity.handleOperation(message);
    }
}
