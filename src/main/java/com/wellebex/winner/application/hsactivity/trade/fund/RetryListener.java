package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

/**
 * Confirm handler for the open-request success dialog; it reloads the fund accounts, so an opened account shows as open.
 */
class RetryListener
  implements DialogInterface.OnClickListener
{
  final AccountOpenCallback callback;

  RetryListener(AccountOpenCallback paramAccountOpenCallback)
  {
    this.callback = paramAccountOpenCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.callback.activity.loadData();
  }
}
