/*
 * Handles the submit tap on the vote declaration screen. Only when validateInput passes does it
 * open a confirmation dialog, whose VoteConfirmListener sends the declaration.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.view.View;

class VoteClickListener implements View.OnClickListener
{
	final HKVoteDeclarationActivity activity;
	
	VoteClickListener(HKVoteDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		boolean isValid = this.activity.validateInput();
		if (isValid)
		{
			activity.showConfirmDialog("提示", "确定提交申报?", new VoteConfirmListener(this), true);
		}
	}
}
