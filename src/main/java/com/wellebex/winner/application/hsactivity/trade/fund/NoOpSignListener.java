/*
 * Click handler for a dialog button on FundEtcContractAgreementSignActivity with an empty body.
 * The button therefore triggers no request or state change.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class NoOpSignListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractAgreementSignActivity activity;

  NoOpSignListener(FundEtcContractAgreementSignActivity paramFundEtcContractAgreementSignActivity)
  {
    this.activity = paramFundEtcContractAgreementSignActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
