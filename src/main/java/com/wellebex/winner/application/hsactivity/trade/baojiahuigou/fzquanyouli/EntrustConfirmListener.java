/*
 * Dialog click handler that sends the request through business.sendPacket only when the given
 * check box is ticked; otherwise the click does nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;
import android.widget.CheckBox;

class EntrustConfirmListener
  implements DialogInterface.OnClickListener
{
  final BjhgAgencyEntrustBusiness business;
  final CheckBox checkBox;

  EntrustConfirmListener(BjhgAgencyEntrustBusiness business, CheckBox checkBox)
  {
    this.business = business;
    this.checkBox = checkBox;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (this.checkBox.isChecked())
      this.business.sendPacket();
  }
}
