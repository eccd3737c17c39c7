/*
 * Click listener for the collect button that calls confirmCollect on the fast-transfer activity,
 * which asks the user to confirm the checked accounts.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.view.View;

class CollectClickListener
implements View.OnClickListener
{
  final MultiBankFastTransferActivity activity;

  CollectClickListener(MultiBankFastTransferActivity activity)
  {
    this.activity = activity; 
  }

  @Override
  public void onClick(View v)
  {
    this.activity.confirmCollect();
  }
}
