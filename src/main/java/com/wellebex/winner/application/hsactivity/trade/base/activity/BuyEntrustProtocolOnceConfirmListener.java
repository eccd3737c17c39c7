/*
 * On the first click, dismisses the dialog and sends the risk-sign request through the protocol
 * activity; later clicks on this instance do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolOnceConfirmListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolOnceConfirmListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is checked and set before dismissing, so a quick second tap cannot send the
        // request twice.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.sendRiskSignRequest();
        }

    }

    final BuyEntrustProtocolActivity activity;
    boolean handled;
}
