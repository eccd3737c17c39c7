package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.winner.net.TradeRequests;

/**
 * Positive-button handler for the open-account confirmation; it sends an open-account request for
 * the fund company of the currently shown account.
 */
class OpenAccountConfirmListener implements DialogInterface.OnClickListener {
	final FundAccountClickListener listener;

	OpenAccountConfirmListener(FundAccountClickListener outerClass) {
		this.listener = outerClass;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		FundOpenAccountPakcet pakcet = new FundOpenAccountPakcet();
		// Action code "1" is sent as is; the server decides what it means.
		pakcet.setActionIn("1");
		pakcet.setFundCompany(
				this.listener.activity.accountPacket.getInfoByParam("fund_company"));
		// The reply goes to the activity's own request handler, not to this listener.
		TradeRequests.sendFundOpenAccount(pakcet,
				this.listener.activity.requestHandler);
	}
}
