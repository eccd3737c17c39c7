/*
 * Dialog button handler for the buy screen: whichever button is pressed, it resets the activity's
 * trade inputs and then reloads its data.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.content.DialogInterface;

class CulturalBuyClickListener implements android.content.DialogInterface.OnClickListener {

    final CulturalBuyActivity activity;

    CulturalBuyClickListener(CulturalBuyActivity culturalbuyactivity) {
        activity = culturalbuyactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onTradeReset();
        activity.onRefreshData();
    }
}
