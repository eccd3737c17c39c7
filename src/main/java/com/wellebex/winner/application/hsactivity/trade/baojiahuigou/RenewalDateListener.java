/*
 * Closes the dialog, then calls sendRenewalChange with code "0" and the dateInput text as it reads
 * when the button is clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class RenewalDateListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    RenewalDateListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("0", this.activity.dateInput.getText().toString());
    }
}
