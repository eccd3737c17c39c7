/*
 * Dialog click handler that makes the entrust page of BjhgAgencyEntrustBusiness refresh its main
 * view, whichever button it is attached to.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;

class EntrustDismissListener
  implements DialogInterface.OnClickListener
{
  final BjhgAgencyEntrustBusiness business;

  EntrustDismissListener(BjhgAgencyEntrustBusiness business)
  {
    this.business = business;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.business.getEntrustPage().refreshMainView();
  }
}
