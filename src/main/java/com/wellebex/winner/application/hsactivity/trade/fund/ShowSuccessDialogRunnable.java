/*
 * Shows the account-opening success dialog on the UI thread. Pressing its single button finishes
 * the activity through FinishOnClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.stockwinner.zyjys.R;

class ShowSuccessDialogRunnable implements Runnable{
	final FundOpenAccountHandler handler;

	ShowSuccessDialogRunnable(final FundOpenAccountHandler fundopenaccounthandler) {
		this.handler = fundopenaccounthandler;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(handler.activity).setTitle(R.string.ft_kaihu).setNegativeButton("确定",
				new FinishOnClickListener(this)).setIcon(android.R.drawable.ic_menu_agenda)
				.setMessage("基金开户成功").show();
	}

}
