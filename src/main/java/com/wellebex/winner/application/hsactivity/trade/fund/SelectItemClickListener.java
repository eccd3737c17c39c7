/*
 * Handles a tap on a row in FundEtcContractSignActivity. It stores the row index from the view's
 * Integer tag in pendingRow, moves tradeQuery to that row and opens the contract dialog;
 * ConfirmSignListener later uses pendingRow again.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

class SelectItemClickListener
  implements View.OnClickListener
{
  final FundEtcContractSignActivity activity;

  SelectItemClickListener(FundEtcContractSignActivity paramFundEtcContractSignActivity)
  {
    this.activity = paramFundEtcContractSignActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.pendingRow = ((Integer)v.getTag()).intValue();
    this.activity.tradeQuery.setIndex(this.activity.pendingRow);
    this.activity.showContractDialog();
  }
}
