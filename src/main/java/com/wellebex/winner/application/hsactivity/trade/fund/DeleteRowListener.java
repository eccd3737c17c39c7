package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DeleteRowListener
  implements DialogInterface.OnClickListener
{
  /**
   * Owning activity, whose shared tradeQuery and pendingIndex this listener reads.
   */
  final FundWithdrawActivity activity;

  DeleteRowListener(FundWithdrawActivity paramFundWithdrawActivity)
  {
    this.activity = paramFundWithdrawActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Deletes the row chosen by the last cancel click, so pendingIndex must already be set.
    this.activity.tradeQuery.deleteRow(this.activity.pendingIndex);
    // Redraws the list from the same query object so the deleted row disappears.
    this.activity.onQueryResult(this.activity.tradeQuery);
  }
}
