/*
 * On its first click, dismisses the dialog and calls checkSignAndSell on the buy-entrust activity;
 * every later click on the same instance is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustOnceSubmitListener implements DialogInterface.OnClickListener {
    BuyEntrustOnceSubmitListener(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is never reset, so this instance triggers the call once at most.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.checkSignAndSell();
        }

    }

    final BuyEntrustActivity activity;
    boolean handled;
}
