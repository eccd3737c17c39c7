/*
 * Dialog button handler for the buy-entrust screen: whatever button it is attached to, a click
 * closes the dialog and then finishes the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustCancelListener implements DialogInterface.OnClickListener {
    BuyEntrustCancelListener(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    final BuyEntrustActivity activity;
}
