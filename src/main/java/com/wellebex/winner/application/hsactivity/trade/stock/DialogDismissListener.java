/*
 * Holds the result task it was built with and runs no code on click, so the dialog closes while
 * the activity stays.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final BankTransferResultTask parent;

    DialogDismissListener(BankTransferResultTask btbt) {
        parent = btbt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
