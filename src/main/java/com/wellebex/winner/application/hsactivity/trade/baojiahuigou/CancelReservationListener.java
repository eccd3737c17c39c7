/*
 * Closes the clicked dialog first, then calls TiQianGouHuiActivity.sendReservationBuyback with
 * code "1" and a null date argument.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class CancelReservationListener implements DialogInterface.OnClickListener {
    final TiQianGouHuiActivity activity;

    CancelReservationListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendReservationBuyback("1", null);
    }
}
