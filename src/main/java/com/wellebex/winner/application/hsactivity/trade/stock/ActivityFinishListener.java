/*
 * Dialog button listener that finishes the activity owning the given result task, so closing the
 * error dialog also leaves the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class ActivityFinishListener implements android.content.DialogInterface.OnClickListener {
    final BankTransferResultTask parent;

    ActivityFinishListener(BankTransferResultTask btbt) {
        parent = btbt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.owner.activity.finish();
    }
}
