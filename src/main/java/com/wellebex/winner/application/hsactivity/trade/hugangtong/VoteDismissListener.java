/*
 * Closes the dialog it is attached to and nothing more; the stored activity is never read.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class VoteDismissListener implements DialogInterface.OnClickListener
{
	final HKVoteDeclarationActivity activity;
	
	VoteDismissListener(HKVoteDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
