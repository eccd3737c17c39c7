/*
 * Forwards every click, with its view, to the activity's onButtonClick, so all click handling
 * lives there.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

class OTLofClickListener implements View.OnClickListener {
    final OTLofFundPurchaseRedeemActivity activity;

    OTLofClickListener(OTLofFundPurchaseRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onButtonClick(v);
    }
}
