/*
 * Dialog button handler for FundWithdrawActivity with an empty body. It changes nothing when
 * clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class NoOpWithdrawListener
  implements DialogInterface.OnClickListener
{
  final FundWithdrawActivity activity;

  NoOpWithdrawListener(FundWithdrawActivity paramFundWithdrawActivity)
  {
    this.activity = paramFundWithdrawActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
