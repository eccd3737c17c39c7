package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

/**
 * Clears listLoaded when the dialog is cancelled without a pick, matching the reset done on a
 * pick.
 */
class ConfirmBuySellCancelListener implements DialogInterface.OnCancelListener {

    final NewthridmarketConfirmBuySellActivity activity;

    ConfirmBuySellCancelListener(NewthridmarketConfirmBuySellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.listLoaded = false;
    }

}
