/*
 * Handler bound to the bond-to-stock activity whose handleMessage accepts every message and takes
 * no action on it.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class BondToStockHandler extends Handler {
    final BondToStockActivity activity;

    BondToStockHandler(BondToStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
