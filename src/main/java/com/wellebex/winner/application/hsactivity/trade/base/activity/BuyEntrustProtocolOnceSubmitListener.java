/*
 * On its first click, dismisses the dialog and sends the delisting subscription through the
 * protocol activity; later clicks on this instance are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolOnceSubmitListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolOnceSubmitListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is never reset, so one listener instance can send the subscription at most
        // once.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.sendDelistingSubscribe();
        }

    }

    final BuyEntrustProtocolActivity activity;
    boolean handled;
}
