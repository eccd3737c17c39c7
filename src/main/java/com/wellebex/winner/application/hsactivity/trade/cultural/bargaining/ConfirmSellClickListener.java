/*
 * Click handler for ConfirmSellActivity dialogs. It ignores the dialog and the pressed button, and
 * runs onReset before onRefresh on the stored activity.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

class ConfirmSellClickListener implements DialogInterface.OnClickListener
{
    final ConfirmSellActivity activity;
    
    ConfirmSellClickListener(ConfirmSellActivity confirmsellactivity)
    {
        super();
        activity = confirmsellactivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.onReset();
        activity.onRefresh();
    }
}
