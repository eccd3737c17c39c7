/*
 * When the result dialog is closed, flags the withdraw list and the today-apply list to reload on
 * their next onResume, then finishes the activity that owns the ShowResultRunnable's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FundCloseClickListener implements DialogInterface.OnClickListener {
    final ShowResultRunnable outer;
    
    FundCloseClickListener(ShowResultRunnable outer)
    {
        this.outer = outer;
    }
    
    @Override
    public void onClick(DialogInterface dialog,int which) {
        FundWithdrawActivity.needRefresh = true;
        FundTodayApplyActivity.needRefresh = true;
        outer.handler.activity.finish();
    }
}
