/*
 * Runnable posted by the multi-seat handler when the queue empties after a successful
 * confirmation. It shows the collected per-seat messages in an alert dialog with one confirm
 * button, then clears them for the next round.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import android.app.AlertDialog;

import com.wellebex.stockwinner.zyjys.R;

class ShowResultDialogTask implements Runnable
{
    final MultiSeatEntrustHandler owner;
    
    ShowResultDialogTask(MultiSeatEntrustHandler owner) {
        this.owner = owner;
    }
    
    public void run() {
        new AlertDialog.Builder(owner.context)
                .setTitle(R.string.trade_dialog_title)
                .setNegativeButton("确定", null)
                .setIcon(android.R.drawable.ic_menu_agenda)
                .setMessage(owner.dialogMessage).show();
        owner.dialogMessage = "";
    }
}
