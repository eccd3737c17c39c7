/*
 * Sends a confirmed transfer of the held amount from the out account to the in account, using
 * selectedAccount as the money type.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class TransferConfirmListener implements android.content.DialogInterface.OnClickListener {

	final MultiBankMasterSlaveActivity activity;
	final String amount;
	
	TransferConfirmListener(MultiBankMasterSlaveActivity activity,
			String amount) {
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showProgress();
		// Both accounts are read through one shared cursor, so each setIndex must come right
		// before its getFundAccount; the cursor is left on the out row.
		activity.fundInfoQuery.setIndex(activity.inAccountIndex);
		String toFundAccount = activity.fundInfoQuery.getFundAccount();
		activity.fundInfoQuery.setIndex(activity.outAccountIndex);
		String fromFundAccount = activity.fundInfoQuery.getFundAccount();

		TradeRequests.sendFundAllot(fromFundAccount,
				toFundAccount, amount, activity.selectedAccount,
				activity.queryListener);
	}
}
