/*
 * Dialog button handler that ends the screen: a click calls finish on the activity held by the
 * bank-transfer result task's owner.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class FinishOnClickListenerSecond implements DialogInterface.OnClickListener {
    final BankTransferResultTask task;

    FinishOnClickListenerSecond(BankTransferResultTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.owner.activity.finish();
    }
}
