/*
 * On the first click, dismisses the dialog and runs checkSignAndBuy on the buy-entrust activity;
 * later clicks on this same instance are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustOnceConfirmListener implements DialogInterface.OnClickListener {
    BuyEntrustOnceConfirmListener(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Setting the flag first means a double tap cannot start the buy check twice.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.checkSignAndBuy();
        }

    }

    final BuyEntrustActivity activity;
    boolean handled;
}
