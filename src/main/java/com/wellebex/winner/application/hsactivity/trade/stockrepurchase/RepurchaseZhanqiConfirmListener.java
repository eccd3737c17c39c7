/*
 * Dialog button handler that calls isContractRequired on the extension entrust page for any
 * button, since the which argument is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.DialogInterface;

class RepurchaseZhanqiConfirmListener implements
        DialogInterface.OnClickListener {
    final RepurchaseZhanqiEntrustPage page;

    RepurchaseZhanqiConfirmListener(RepurchaseZhanqiEntrustPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.isContractRequired();
    }
}
