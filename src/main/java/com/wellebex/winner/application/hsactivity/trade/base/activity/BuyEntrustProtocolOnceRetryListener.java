/*
 * On the first click, dismisses the dialog and runs checkProtocolSign again on the protocol
 * activity; the handled flag blocks any repeat.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolOnceRetryListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolOnceRetryListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Setting the flag first means a double tap cannot start two protocol-sign checks.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.checkProtocolSign();
        }

    }

    final BuyEntrustProtocolActivity activity;
    boolean handled;
}
