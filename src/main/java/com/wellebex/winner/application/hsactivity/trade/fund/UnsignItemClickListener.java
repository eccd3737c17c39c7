/*
 * Handles a tap on a row in FundEtcContractUnSignActivity. It stores the row index from the view's
 * Integer tag in deleteRow, moves tradeQuery to that row and shows the cancel dialog;
 * ConfirmUnsignListener later selects the row again from deleteRow.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

class UnsignItemClickListener
  implements View.OnClickListener
{
  final FundEtcContractUnSignActivity activity;

  UnsignItemClickListener(FundEtcContractUnSignActivity paramFundEtcContractUnSignActivity)
  {
    this.activity = paramFundEtcContractUnSignActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.deleteRow = ((Integer)v.getTag()).intValue();
    this.activity.tradeQuery.setIndex(this.activity.deleteRow);
    this.activity.showCancelDialog();
  }
}
