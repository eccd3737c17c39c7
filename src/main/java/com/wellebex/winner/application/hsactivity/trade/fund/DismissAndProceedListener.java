/*
 * Confirm handler on FundEtcContractAccountOpenActivity. It closes its dialog first and then calls
 * submitOpenAccount, so the submit runs after the dismiss.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DismissAndProceedListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractAccountOpenActivity activity;

  DismissAndProceedListener(FundEtcContractAccountOpenActivity paramFundEtcContractAccountOpenActivity)
  {
    this.activity = paramFundEtcContractAccountOpenActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.activity.submitOpenAccount();
  }
}
