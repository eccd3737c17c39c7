/*
 * Click handler given to the alert shown after a PriceBuyActivity order result. It ignores the
 * dialog and button index, and acts on the activity it was built with.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

class PriceBuyClickListener implements DialogInterface.OnClickListener
{
    final PriceBuyActivity activity;
    
    PriceBuyClickListener(PriceBuyActivity pricebuyactivity)
    {
        super();
        activity = pricebuyactivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // 点击弹出框后，界面恢复到原始状态并刷新
        activity.onReset();
        activity.onRefresh();
    }
}
