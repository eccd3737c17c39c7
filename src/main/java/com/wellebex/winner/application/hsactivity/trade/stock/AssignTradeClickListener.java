/*
 * Forwards every click on the view it is attached to into the assign-trade activity's
 * showConfirmDialog, so a tap opens the confirmation dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

class AssignTradeClickListener implements View.OnClickListener {
    final AssignTradeActivity activity;

    AssignTradeClickListener(AssignTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showConfirmDialog();
    }
}
