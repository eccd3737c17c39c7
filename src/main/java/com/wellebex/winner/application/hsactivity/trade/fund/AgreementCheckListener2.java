/*
 * Ties the submit button to the agreement checkbox. While the static notSigned flag is true,
 * checking the box enables submit and unchecking it disables submit.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.CompoundButton;

class AgreementCheckListener2
  implements CompoundButton.OnCheckedChangeListener
{
  final FundEtcContractAgreementSignActivity activity;

  AgreementCheckListener2(FundEtcContractAgreementSignActivity paramFundEtcContractAgreementSignActivity)
  {
    this.activity = paramFundEtcContractAgreementSignActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // After SignAgreementCallback clears notSigned, toggling the box no longer changes the button.
    if (FundEtcContractAgreementSignActivity.notSigned)
      this.activity.submitButton.setEnabled(isChecked);
  }
}
