/*
 * Close-button handler for the collect success dialog that reloads the account list through
 * requestQuery, showing progress while the 9602 query runs.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

class RequeryClickListener
implements DialogInterface.OnClickListener
{
	  final MultiBankFastTransferActivity activity;

	 RequeryClickListener(MultiBankFastTransferActivity activity)
	  {
	    this.activity = activity; 
	  }
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.requestQuery();
  }
}
