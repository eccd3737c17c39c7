/*
 * Empty click handler for a dialog button on FundEtcContractAccountOpenActivity. Pressing the
 * button runs no code of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class NoOpOpenAccountListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractAccountOpenActivity activity;

  NoOpOpenAccountListener(FundEtcContractAccountOpenActivity paramFundEtcContractAccountOpenActivity)
  {
    this.activity = paramFundEtcContractAccountOpenActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
