/*
 * Closes the dialog, then calls sendRenewalChange with code "0" and a null date, the dateless form
 * of RenewalDateListener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class RenewalSimpleListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    RenewalSimpleListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("0", null);
    }
}
