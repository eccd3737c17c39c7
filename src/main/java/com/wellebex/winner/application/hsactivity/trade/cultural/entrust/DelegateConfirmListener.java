/*
 * Handles a confirm click on the business delegate screen by showing the activity's progress
 * dialog and then starting a KlineActivityHandler built around this listener.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

class DelegateConfirmListener implements DialogInterface.OnClickListener {
    
    final BusinessDelegateActivity activity;

    DelegateConfirmListener(BusinessDelegateActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.showProgressDialog();
        new KlineActivityHandler(this).start();
    }
}
