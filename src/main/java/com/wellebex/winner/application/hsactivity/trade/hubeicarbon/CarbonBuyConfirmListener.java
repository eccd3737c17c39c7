/*
 * Dialog button handler that makes the carbon buy activity reset its trade inputs and then reload
 * its data. It ignores which button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.DialogInterface;

/**重置并刷新信息*/
class CarbonBuyConfirmListener implements android.content.DialogInterface.OnClickListener {
    CarbonBuyConfirmListener(CarbonBuyActivity carbonBuyActivity) {
        activity = carbonBuyActivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.onTradeReset();
        activity.onRefreshData();
    }

    final CarbonBuyActivity activity;
}
