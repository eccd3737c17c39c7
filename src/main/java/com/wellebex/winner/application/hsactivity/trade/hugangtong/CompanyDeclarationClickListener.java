/*
 * Handles the submit tap on the company action declaration screen. Only when the activity's input
 * check passes does it ask for confirmation, passing a CompanyDeclarationConfirmListener that
 * builds and sends the request.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.view.View;

class CompanyDeclarationClickListener implements View.OnClickListener
{
	final HKCompanyActionDeclarationActivity activity;
	
	CompanyDeclarationClickListener(HKCompanyActionDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		boolean isValid = activity.validateInput();
		if (isValid)
		{
			activity.showConfirmDialog("提示", "确定提交申报?", new CompanyDeclarationConfirmListener(this), true);
		}
	}
}
