/*
 * Confirm-button handler for the assign-trade dialog: it closes the dialog, shows the activity's
 * progress dialog, sends the default entrust request with the reply going to the activity's
 * handler, then enables the OK button.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class AssignTradeConfirmListener implements DialogInterface.OnClickListener {
    final AssignTradeActivity activity;

    AssignTradeConfirmListener(AssignTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.showProgressDialog();
        TradeRequests.sendDefaultEntrust(this.activity.handler);
        this.activity.okButton.setEnabled(true);
    }
}
