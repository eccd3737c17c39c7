package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

/**
 * Sends every view click on to the activity's onFundButtonClick.
 */
class ActivityClickListener
  implements View.OnClickListener
{
  final AbstractFundActivity activity;

  ActivityClickListener(AbstractFundActivity paramAbstractFundActivity)
  {
    this.activity = paramAbstractFundActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.onFundButtonClick(v);
  }
}
