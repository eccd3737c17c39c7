/*
 * Dismisses the dialog and starts the risk-sign submission on the buy-entrust activity, doing so
 * at most once per listener instance.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustOnceClickListener implements DialogInterface.OnClickListener {
    BuyEntrustOnceClickListener(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is set before any work and never cleared, so a repeated tap on this listener
        // does nothing.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.submitRiskSign();
        }

    }

    final BuyEntrustActivity activity;
    boolean handled;
}
