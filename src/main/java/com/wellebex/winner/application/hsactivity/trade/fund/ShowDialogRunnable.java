package com.wellebex.winner.application.hsactivity.trade.fund;

/**
 * Shows the activity's dialog with id 3, which displays the defaultMessage stored beforehand.
 */
class ShowDialogRunnable implements Runnable
{
    final FundOpenAccountHandler handler;

    ShowDialogRunnable(FundOpenAccountHandler fundopenaccounthandler)
    {
        handler = fundopenaccounthandler;
    }

    @Override
    public void run()
    {
        handler.activity.showDialog(3);
    }
}
