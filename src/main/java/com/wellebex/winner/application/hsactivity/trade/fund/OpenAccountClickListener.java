/*
 * Click listener that starts the fund account-opening submission through
 * FundOpenAccountActivity.submitOpenAccount, whichever view was clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

class OpenAccountClickListener implements View.OnClickListener {
    final FundOpenAccountActivity activity;

    OpenAccountClickListener(FundOpenAccountActivity fundopenaccountactivity)
    {
        super();
        activity = fundopenaccountactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.submitOpenAccount();
    }
}
