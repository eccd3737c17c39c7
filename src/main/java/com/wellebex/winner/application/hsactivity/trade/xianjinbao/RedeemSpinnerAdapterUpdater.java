/*
 * Runnable run on the UI thread that attaches the redeem handler's newly built fund-code adapter
 * to the activity's product spinner.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

class RedeemSpinnerAdapterUpdater implements Runnable {
    final CashRedeemResultHandler parent;

    RedeemSpinnerAdapterUpdater(CashRedeemResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.productSpinner.setAdapter(parent.activity.spinnerAdapter);
    }
}
