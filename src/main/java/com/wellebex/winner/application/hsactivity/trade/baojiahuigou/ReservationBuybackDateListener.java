/*
 * Closes the dialog, then calls TiQianGouHuiActivity.sendReservationBuyback with code "0" and
 * dateInput's text, read at click time and passed on unchecked.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ReservationBuybackDateListener implements DialogInterface.OnClickListener {
    final TiQianGouHuiActivity activity;

    ReservationBuybackDateListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendReservationBuyback("0", this.activity.dateInput.getText().toString());
    }
}
