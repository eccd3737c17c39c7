/*
 * Closes the hosting activity when its dialog button is clicked, reaching the activity through the
 * result task's owner handler and its activity field.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class ActivityExitListener implements android.content.DialogInterface.OnClickListener {
    final BankTransferResultTask parent;

    ActivityExitListener(BankTransferResultTask btbt) {
        parent = btbt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.owner.activity.finish();
    }
}
