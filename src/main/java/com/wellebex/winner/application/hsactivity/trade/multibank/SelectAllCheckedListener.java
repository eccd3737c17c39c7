/*
 * Applies the select-all box to every row: checking it calls checkAll, which skips main-account
 * rows, and clearing it calls uncheckAll. ItemCheckedListener detaches this listener while it sets
 * the box itself.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.widget.CompoundButton;

class SelectAllCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final MultiBankFastTransferActivity activity;

  SelectAllCheckedListener(MultiBankFastTransferActivity activy)
  {
    this.activity = activy; 
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    	this.activity.checkAll();
    else
    	this.activity.uncheckAll();
  }
}
