/*
 * Handles the intro dialog's agree button. It sends a fund request chosen by the contractStatus
 * that the 7439 reply stored on the controller; other buttons and other statuses send nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.os.Handler;

import com.wellebex.winner.net.TradeRequests;

class ContractAgreeClickListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    ContractAgreeClickListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Statuses "3" and "0" are the two values for which the 7439 handling sets needsSign.
            // Each maps to its own request, and both requests pass "1" as the fourth argument.
            if (this.controller.contractStatus.equals("3")) {
                TradeRequests.requestFundCharge(this.controller.fundCode.toString(), this.controller.fundCompany, this.controller.chargeType, "1", (Handler) this.controller.netListener);
            } else if (this.controller.contractStatus.equals("0")) {
                TradeRequests.requestFundSubscribeEnd(this.controller.fundCode, this.controller.fundCompany, this.controller.chargeType, "1", this.controller.endDate, this.controller.netListener);
            }
        }
    }
}
