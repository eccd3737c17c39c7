/*
 * Click handler for a buy-entrust dialog that dismisses the dialog and then finishes the owning
 * activity, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustCloseListener2 implements DialogInterface.OnClickListener {
    BuyEntrustCloseListener2(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    final BuyEntrustActivity activity;
}
