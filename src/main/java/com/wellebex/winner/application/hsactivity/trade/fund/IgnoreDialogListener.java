/*
 * Dialog button handler for AbstractFundActivity that does nothing on click. Only the dialog's own
 * handling of that button takes effect.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class IgnoreDialogListener
  implements DialogInterface.OnClickListener
{
  final AbstractFundActivity activity;

  IgnoreDialogListener(AbstractFundActivity paramAbstractFundActivity)
  {
    this.activity = paramAbstractFundActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
