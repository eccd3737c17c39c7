/*
 * Button listener for the account-opening success dialog that closes the open-account activity,
 * reaching it through the posting runnable's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener
{
    final ShowSuccessDialogRunnable parent;

    FinishOnClickListener(ShowSuccessDialogRunnable showsuccessdialogrunnable)
    {
        super();
        parent = showsuccessdialogrunnable;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        parent.handler.activity.finish();
    }
}
