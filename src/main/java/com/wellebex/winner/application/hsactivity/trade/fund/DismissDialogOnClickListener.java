/*
 * Dialog button listener for the conversion screen that dismisses the dialog and shows the
 * progress dialog, but only on its first click.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
    final FundPanHouZhuanHuanActivity activity;
    private boolean dismissed;

    DismissDialogOnClickListener(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        super();
        activity =fundpanhouzhuanhuanactivity;
        dismissed = false;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Once dismissed is true, later clicks on this same listener do nothing, so progress is
        // never shown twice.
        if(!dismissed)
        {
            dismissed = true;
            dialoginterface.dismiss();
            activity.showProgressDialog();
        }
    }
}
