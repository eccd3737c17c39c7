/*
 * Dialog button handler that acts on its first click only. It dismisses the dialog, shows progress
 * and sends the stored request parameters through the activity's stockAccountHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

import java.util.Map;

class ConfirmOnceDialogListener implements DialogInterface.OnClickListener {
    final BondToStockActivity activity;
    final Map map;
    private boolean clicked;

    ConfirmOnceDialogListener(BondToStockActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
        this.clicked = false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The clicked flag keeps a double tap from sending the same request twice; every later
        // click does nothing.
        if (!this.clicked) {
            this.clicked = true;
            dialogInterface.dismiss();
            this.activity.showProgress();
            TradeRequests.queryWithParams(this.map, this.activity.stockAccountHandler);
        }
    }
}
