/*
 * Keeps the contract dialog's positive button in step with the agreement checkboxes of
 * FundEtcContractSignActivity. Each change on a box it listens to re-checks the whole agreeBoxes
 * list.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Iterator;

class CheckAllListener
  implements CompoundButton.OnCheckedChangeListener
{
  final FundEtcContractSignActivity activity;

  CheckAllListener(FundEtcContractSignActivity paramFundEtcContractSignActivity)
  {
    this.activity = paramFundEtcContractSignActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // With a null or empty agreeBoxes list, the button state is left unchanged.
    if ((this.activity.agreeBoxes == null) || (this.activity.agreeBoxes.size() == 0))
      return;
    // the positive button is enabled only when every box is checked
    Iterator localIterator = this.activity.agreeBoxes.iterator();
    boolean bool = true;
    while (localIterator.hasNext())
    {
      // The loop stops at the first unchecked box. With three boxes and the second unchecked, the
      // third is never read and the button is disabled.
      if (!((CheckBox)localIterator.next()).isChecked())
      {
        bool = false;
        break;
      }
    }
    // contractDialog must already be shown, or getButton returns null.
    this.activity.contractDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(bool);
  }
}
