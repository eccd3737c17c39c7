/*
 * Cancel-button handler for the ETF purchase/redemption confirm dialog; it only dismisses the
 * dialog and leaves the activity's state and inputs as they were.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class EtfCancelClickListener implements DialogInterface.OnClickListener {
    final ETFPurchaseRedemptActivity activity;

    EtfCancelClickListener(ETFPurchaseRedemptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
