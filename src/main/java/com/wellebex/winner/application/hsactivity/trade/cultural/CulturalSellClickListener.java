/*
 * Dialog button handler for the sell screen: any button press resets the activity's trade inputs
 * and then refreshes its data.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.content.DialogInterface;

class CulturalSellClickListener implements DialogInterface.OnClickListener {

    final CulturalSellActivity activity;

    CulturalSellClickListener(CulturalSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onTradeReset();
        activity.onRefreshData();
    }

}
