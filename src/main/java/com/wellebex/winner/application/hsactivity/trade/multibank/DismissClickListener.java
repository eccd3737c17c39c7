/*
 * Listener for the close button of the transfer-failure dialog; onClick has no body, so pressing
 * the button only dismisses the dialog, as AlertDialog buttons do.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

class DismissClickListener
implements DialogInterface.OnClickListener
{
	final MultiBankFastTransferActivity activity;
	
	DismissClickListener(MultiBankFastTransferActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
