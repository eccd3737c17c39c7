/*
 * Runs when the vote success dialog is acknowledged: it clears the activity's input fields first,
 * then closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class VoteResultListener implements DialogInterface.OnClickListener
{
	final VoteDeclarationHandler handler;
	
	VoteResultListener(VoteDeclarationHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.handler.activity.clearInputs();
		dialog.dismiss();
	}
}
