/*
 * Dialog button listener that keeps a reference to its result task but runs no code when clicked,
 * leaving the activity open.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final BankTransferResultTask parent;

    DialogCancelListener(BankTransferResultTask btbt) {
        parent = btbt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
