/*
 * Buy-entrust dialog handler that finishes the activity first and then dismisses the dialog,
 * whichever button triggered the click.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustRefreshListener implements DialogInterface.OnClickListener {
    BuyEntrustRefreshListener(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        dialog.dismiss();
    }

    final BuyEntrustActivity activity;
}
