/*
 * Click handler that passes every tap on its view to the bond-to-stock activity's submitOrder; it
 * keeps no state of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

class BondToStockClickListener implements View.OnClickListener {
    final BondToStockActivity activity;

    BondToStockClickListener(BondToStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitOrder();
    }
}
