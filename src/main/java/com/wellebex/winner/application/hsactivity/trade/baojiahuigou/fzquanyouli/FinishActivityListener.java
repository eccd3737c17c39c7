/*
 * Dialog click handler that finishes the entrust page of BjhgAgencyApplyBusiness, whichever button
 * it is attached to.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;

class FinishActivityListener
  implements DialogInterface.OnClickListener
{
  final BjhgAgencyApplyBusiness business;

  FinishActivityListener(BjhgAgencyApplyBusiness business)
  {
    this.business = business;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.business.getEntrustPage().finish();
  }
}
