package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.winner.net.TradeRequests;

/**
 * Positive-button handler for the open-account confirmation; it sends an open-account request for
 * the fund company of the currently shown account. From the contract sign controller it sends the
 * request for the current fund company, and the reply (7418) continues the flow to the contract
 * checks.
 */
class OpenAccountConfirmListener implements DialogInterface.OnClickListener {
	final FundAccountClickListener listener;
	final FundContractSignController controller;

	OpenAccountConfirmListener(FundAccountClickListener outerClass) {
		this.listener = outerClass;
		this.controller = null;
	}

	OpenAccountConfirmListener(final FundContractSignController controller) {
		this.listener = null;
		this.controller = controller;
	}

	public void onClick(DialogInterface dialog, int which) {
		FundOpenAccountPakcet pakcet = new FundOpenAccountPakcet();
		// Action code "1" is sent as is; the server decides what it means.
		pakcet.setActionIn("1");
		if (this.controller != null) {
			pakcet.setFundCompany(this.controller.fundCompany);
			TradeRequests.sendFundOpenAccount(pakcet, this.controller.netListener);
			return;
		}
		// the row tapped: drawing the list's rows moves the shared cursor
		this.listener.activity.tradeQuery.setIndex(this.listener.activity.selectedIndex);
		pakcet.setFundCompany(
				this.listener.activity.tradeQuery.getInfoByParam("fund_company"));
		// The reply goes to the activity's own request handler, not to this listener.
		TradeRequests.sendFundOpenAccount(pakcet,
				this.listener.activity.dataListener);
	}
}
