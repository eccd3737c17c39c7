/*
 * Passes each changed fund code value unchanged to the activity's onCodeChanged, so the handling
 * of code edits lives in the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class OTLofCodeInputListener implements TextChangeListener {
    final OTLofFundPurchaseRedeemActivity activity;

    OTLofCodeInputListener(OTLofFundPurchaseRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence fundCode) {
        this.activity.onCodeChanged(fundCode);
    }
}
