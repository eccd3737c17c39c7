/*
 * Relays every click on its view to the ETF purchase-redemption activity's own onClick, so the
 * activity holds all the button logic.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

class ETFClickListener implements View.OnClickListener {
    final ETFPurchaseRedemptActivity activity;

    ETFClickListener(ETFPurchaseRedemptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClick(v);
    }
}
