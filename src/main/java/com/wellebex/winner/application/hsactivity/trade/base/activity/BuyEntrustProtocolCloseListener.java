/*
 * Dismisses the clicked dialog only; unlike several sibling handlers, it leaves the protocol
 * activity open, and the stored activity is not used.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolCloseListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolCloseListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final BuyEntrustProtocolActivity activity;
}
