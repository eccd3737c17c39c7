/*
 * Keeps the dialog's positive button (DialogInterface.BUTTON_POSITIVE, -1) enabled only while the
 * watched check box is checked, so confirming needs the box ticked.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.widget.CompoundButton;

class EntrustCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final BjhgAgencyEntrustBusiness business;

  EntrustCheckedListener(BjhgAgencyEntrustBusiness business)
  {
    this.business = business;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked)
      this.business.dialog.getButton(-1).setEnabled(true);
    else
      this.business.dialog.getButton(-1).setEnabled(false);
  }
}
