/*
 * Closes the dialog, then calls sendRenewalChange with code "2" and dateInput's current text, the
 * same call that ChangeRenewalDateListener makes.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class NoMoreReservationListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    NoMoreReservationListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("2", this.activity.dateInput.getText().toString());
    }
}
