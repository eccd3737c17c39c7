/*
 * Closes the dialog, then calls TiQianGouHuiYuYueChaXunActivity.commitReservation with code "0"
 * and a null second argument.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ReservationConfirmListener implements DialogInterface.OnClickListener {
    final TiQianGouHuiYuYueChaXunActivity activity;

    ReservationConfirmListener(TiQianGouHuiYuYueChaXunActivity tiQianGouHuiYuYueChaXunActivity) {
        this.activity = tiQianGouHuiYuYueChaXunActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.commitReservation("0", null);
    }
}
