/*
 * Runs when the user acknowledges the declaration success dialog: it empties the activity's input
 * fields so the next declaration starts blank, then closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class CompanyDeclarationResultListener implements DialogInterface.OnClickListener
{
	final CompanyDeclarationHandler handler;
	
	CompanyDeclarationResultListener(CompanyDeclarationHandler handler)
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
