/*
 * Keeps the adapter's row selection and the select-all box in step when a row's check box changes.
 * The row position is read from the box's Integer tag, and the row is selected or cleared. The
 * select-all box is then set with its listener detached, since that listener would otherwise check
 * or clear every row.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.widget.CompoundButton;

class ItemCheckedListener
implements CompoundButton.OnCheckedChangeListener
{
	  final MultiBankFastTransferActivity activity;

	  ItemCheckedListener(MultiBankFastTransferActivity activity)
	  {
	    this.activity = activity; 
	  }
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    	this.activity.accountAdapter.selectRow(((Integer)buttonView.getTag()).intValue(), null);
    else
    	this.activity.accountAdapter.unselectRow(((Integer)buttonView.getTag()).intValue(), null);
    int i = this.activity.listView.getChildCount();
    this.activity.selectAllBox.setOnCheckedChangeListener(null);
    // The scan starts at the checked count and stops before the number of visible child views. For
    // example, with 3 visible rows and rows 0 and 1 checked, j starts at 2, row 2 is unchecked,
    // and the box is cleared; with all 3 checked, the loop does not run.
    int j = this.activity.accountAdapter.getCheckedCount();
    while (j<i) {
      if (!this.activity.accountAdapter.isRowChecked(j)){
    	  this.activity.selectAllBox.setChecked(false); 
    	  break;
      }
      if (j == i - 1)
    	  this.activity.selectAllBox.setChecked(true);
      j++;
    }
    
    this.activity.selectAllBox.setOnCheckedChangeListener(this.activity.selectAllListener);
  }
}
