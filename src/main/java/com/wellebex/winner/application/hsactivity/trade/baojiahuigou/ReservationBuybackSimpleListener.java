/*
 * Closes the dialog, then calls sendReservationBuyback with code "0" and a null date, the dateless
 * counterpart of ReservationBuybackDateListener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ReservationBuybackSimpleListener implements DialogInterface.OnClickListener {
    final TiQianGouHuiActivity activity;

    ReservationBuybackSimpleListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendReservationBuyback("0", null);
    }
}
