/*
 * Dialog click handler for ConfirmBuyActivity. Whatever button index arrives, it calls onReset and
 * then onRefresh on the activity it was constructed with.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

class ConfirmBuyClickListener implements DialogInterface.OnClickListener
{
    final ConfirmBuyActivity activity;
    
    ConfirmBuyClickListener(ConfirmBuyActivity confirmbuyactivity)
    {
        super();
        activity = confirmbuyactivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.onReset();
        activity.onRefresh();
    }
}
