/*
 * Handler for the OTLof purchase/redeem activity: after the base handleMessage, each message is
 * wrapped in a QueryResponseRunnable and passed to runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class OTLofHandler extends Handler {
    final OTLofFundPurchaseRedeemActivity activity;

    OTLofHandler(OTLofFundPurchaseRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.runOnUiThread(new QueryResponseRunnable(this, msg));
    }
}
