/*
 * Dialog button handler for FundEtcContractUnSignActivity whose only action is to close the dialog
 * it was clicked in.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DismissListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractUnSignActivity activity;

  DismissListener(FundEtcContractUnSignActivity paramFundEtcContractUnSignActivity)
  {
    this.activity = paramFundEtcContractUnSignActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
