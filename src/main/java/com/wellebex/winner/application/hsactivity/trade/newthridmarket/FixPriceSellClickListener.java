package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

/**
 * Any click on the attached view (the reset button) goes straight to resetInput. The view id is not checked.
 */
class FixPriceSellClickListener implements View.OnClickListener {

    final NewthridmarketFixPriceSellActivity activity;

    FixPriceSellClickListener(NewthridmarketFixPriceSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetInput();
    }

}
