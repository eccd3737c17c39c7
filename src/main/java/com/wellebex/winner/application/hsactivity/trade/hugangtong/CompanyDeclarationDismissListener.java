/*
 * Closes the dialog it is attached to and does nothing else; the activity reference is stored but
 * never read in onClick.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class CompanyDeclarationDismissListener implements DialogInterface.OnClickListener
{
	final HKCompanyActionDeclarationActivity activity;
	
	CompanyDeclarationDismissListener(HKCompanyActionDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

}
