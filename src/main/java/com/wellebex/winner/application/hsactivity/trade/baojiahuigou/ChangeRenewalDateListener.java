/*
 * Closes the dialog, then calls sendRenewalChange with code "2" and the text of dateInput as it is
 * at click time, passed on unchecked.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ChangeRenewalDateListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    ChangeRenewalDateListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("2", this.activity.dateInput.getText().toString());
    }
}
