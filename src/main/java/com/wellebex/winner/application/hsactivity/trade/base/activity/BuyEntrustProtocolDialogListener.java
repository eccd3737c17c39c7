/*
 * Dismisses the dialog and then finishes the owning protocol activity, so the user leaves the
 * screen together with the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolDialogListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolDialogListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    final BuyEntrustProtocolActivity activity;
}
