package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.view.View;

/**
 * Routes the subtract button to adjustPrice, which subtracts for any id but price_add.
 */
class PriceSubClickListener implements View.OnClickListener {
    final ElectronicEntrustView owner;

    PriceSubClickListener(ElectronicEntrustView owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.adjustPrice(v);
    }
}
