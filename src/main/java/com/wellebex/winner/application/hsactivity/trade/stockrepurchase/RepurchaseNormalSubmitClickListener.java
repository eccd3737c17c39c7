/*
 * Submit button handler that hands straight to the add activity's finishWithTotal; the listener
 * keeps no state of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.view.View;

class RepurchaseNormalSubmitClickListener implements View.OnClickListener {
    final RepurchaseNormalAddActivity activity;

    RepurchaseNormalSubmitClickListener(RepurchaseNormalAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithTotal();
    }
}
