/*
 * Dialog button handler that, whichever button was pressed, calls onReset and then onRefresh on
 * the entrust protocol activity, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class ResetRefreshDialogListener implements DialogInterface.OnClickListener {
    final EntrustProtocolActivity activity;

    ResetRefreshDialogListener(EntrustProtocolActivity entrustProtocolActivity) {
        this.activity = entrustProtocolActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.onReset();
        this.activity.onRefresh();
    }
}
