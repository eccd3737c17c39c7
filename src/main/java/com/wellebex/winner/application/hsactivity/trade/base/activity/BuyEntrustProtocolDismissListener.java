/*
 * Dismisses the clicked dialog and nothing more; the protocol activity keeps running and the
 * activity reference goes unused.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolDismissListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolDismissListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final BuyEntrustProtocolActivity activity;
}
