/*
 * Handles the negative button of the trade confirm dialog by cancelling the pending submit on the
 * activity's entrust page; the dialog and button index are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final SelectedTransactionsConfigActivity activity;

    CancelClickListener(SelectedTransactionsConfigActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.getEntrustPage().cancelSubmit();
    }
}
