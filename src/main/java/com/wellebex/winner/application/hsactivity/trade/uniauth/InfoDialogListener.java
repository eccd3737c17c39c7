/*
 * Positive-button listener for the help dialog built by ReservedInfoClickListener; a tap only
 * dismisses the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.content.DialogInterface;

class InfoDialogListener implements DialogInterface.OnClickListener {
    final ReservedInfoClickListener owner;

    InfoDialogListener(ReservedInfoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
