/*
 * Confirm handler for the "already open" dialog that AccountOpenCallback shows. It reaches the
 * activity through that callback and disables the activity's okButton.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class DisableButtonListener
  implements DialogInterface.OnClickListener
{
  final AccountOpenCallback callback;

  DisableButtonListener(AccountOpenCallback paramAccountOpenCallback)
  {
    this.callback = paramAccountOpenCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.callback.activity.okButton.setEnabled(false);
  }
}
