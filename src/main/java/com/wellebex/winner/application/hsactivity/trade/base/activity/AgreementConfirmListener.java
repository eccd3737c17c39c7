/*
 * Dialog button handler that dismisses the dialog and then calls subscribeDelisting on the
 * buy-entrust activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class AgreementConfirmListener implements DialogInterface.OnClickListener {
    final BuyEntrustActivity activity;
    boolean confirmed;

    AgreementConfirmListener(BuyEntrustActivity buyEntrustActivity) {
        this.activity = buyEntrustActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The confirmed flag turns repeat clicks into no-ops, so subscribeDelisting runs at most
        // once for each listener instance.
        if (!this.confirmed) {
            this.confirmed = true;
            dialog.dismiss();
            this.activity.subscribeDelisting();
        }
    }
}
