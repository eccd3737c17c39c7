/*
 * Dialog button handler that makes the buyer entrust activity reset its trade inputs and then
 * refresh its data. This runs for every button, because the which argument is not read.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.DialogInterface;

class CarbonDJBuyerConfirmListener
    implements android.content.DialogInterface.OnClickListener {
    CarbonDJBuyerConfirmListener(CarbonDJBuyerBuyEntrustActivity buyEntrustActivity) {
        activity = buyEntrustActivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.onTradeReset();
        activity.onRefreshData();
    }

    final CarbonDJBuyerBuyEntrustActivity activity;
}
