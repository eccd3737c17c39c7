/*
 * Closes the clicked dialog first, then calls TDEntrustQueryActivity.sendRenewalChange with code
 * "1" and a null date argument.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class CancelRenewalListener implements DialogInterface.OnClickListener {
    final TDEntrustQueryActivity activity;

    CancelRenewalListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendRenewalChange("1", null);
    }
}
