/*
 * Receives messages for the ETF purchase-redemption screen and posts each one to the activity's UI
 * thread. Each message is wrapped in an EtfReplyRunnable together with this handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class ETFHandler extends Handler {
    final ETFPurchaseRedemptActivity activity;

    ETFHandler(ETFPurchaseRedemptActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.runOnUiThread(new EtfReplyRunnable(this, msg));
    }
}
