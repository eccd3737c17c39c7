package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

/**
 * Any click on the attached view (the reset button) goes straight to resetInput. The view id is not checked.
 */
class FixPriceBuyClickListener implements View.OnClickListener {

    final NewthridmarketFixPriceBuyActivity activity;

    FixPriceBuyClickListener(NewthridmarketFixPriceBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetInput();
    }

}
