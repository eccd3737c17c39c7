package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.winner.net.TradeRequests;

/**
 * Sends the open-account request for the current fund company. The reply (7418) continues the flow
 * to the contract checks.
 */
class OpenAccountConfirmListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    OpenAccountConfirmListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        final FundOpenAccountPakcet fundOpenAccountPakcet = new FundOpenAccountPakcet();
        fundOpenAccountPakcet.setActionIn("1");
        fundOpenAccountPakcet.setFundCompany(this.controller.fundCompany);
        TradeRequests.sendFundOpenAccount(fundOpenAccountPakcet, this.controller.netListener);
    }
}
