package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.view.View;

/**
 * Routes the add button to adjustPrice, which adds on price_add.
 */
class PriceAddClickListener implements View.OnClickListener {
    final ElectronicEntrustView owner;

    PriceAddClickListener(ElectronicEntrustView owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.adjustPrice(v);
    }
}
