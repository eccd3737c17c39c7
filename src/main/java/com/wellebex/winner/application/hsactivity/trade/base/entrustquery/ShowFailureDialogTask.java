/*
 * Runnable posted by the multi-seat handler when a round ends through a failed request. It shows
 * the owner's collected per-seat messages in an alert dialog with one confirm button, then clears
 * them so the next round starts empty.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import android.app.AlertDialog;

import com.wellebex.stockwinner.zyjys.R;

class ShowFailureDialogTask implements Runnable
{
    final MultiSeatEntrustHandler owner;
    
    ShowFailureDialogTask(MultiSeatEntrustHandler owner) {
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
