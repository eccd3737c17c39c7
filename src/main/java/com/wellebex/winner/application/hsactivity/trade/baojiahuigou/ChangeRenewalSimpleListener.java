/*
 * Closes the dialog, then calls sendRenewalChange with code "2" and a null date, the dateless form
 * of ChangeRenewalDateListener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ChangeRenewalSimpleListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    ChangeRenewalSimpleListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("2", null);
    }
}
