/*
 * Dialog click handler that reads the "next_activity_id" extra from the entrust page's intent,
 * then either navigates to that target or closes the page.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellebex.winner.application.navigation.Navigator;

class ApplyNextStepListener
  implements DialogInterface.OnClickListener
{
  final BjhgAgencyApplyBusiness business;

  ApplyNextStepListener(BjhgAgencyApplyBusiness business)
  {
    this.business = business;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i)
  {
    String activityId = this.business.getEntrustPage().getIntent().getStringExtra("next_activity_id");
    // TextUtils.isEmpty also covers a missing extra, where getStringExtra gives null, so with no
    // target the page just finishes.
    if (TextUtils.isEmpty(activityId))
      this.business.getEntrustPage().finish();
    else
      Navigator.navigateTo(this.business.getEntrustPage(), activityId);
  }
}
