/*
 * Protocol-screen dialog handler that first finishes the protocol activity and then dismisses the
 * dialog, in that order, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolRefreshListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolRefreshListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        dialog.dismiss();
    }

    final BuyEntrustProtocolActivity activity;
}
