/*
 * Sends the account-opening request for the controller's fundCompany, and the reply goes to
 * FundContractMessageHandler. showOpenAccountDialog attaches this listener only to the confirm
 * button; cancel has none.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.winner.net.TradeRequests;

class OpenAccountSubmitListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    OpenAccountSubmitListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        final FundOpenAccountPakcet fundOpenAccountPakcet = new FundOpenAccountPakcet();
        fundOpenAccountPakcet.setActionIn("1");
        fundOpenAccountPakcet.setFundCompany(this.controller.fundCompany);
        TradeRequests.sendFundOpenAccount(fundOpenAccountPakcet, this.controller.netListener);
    }
}
