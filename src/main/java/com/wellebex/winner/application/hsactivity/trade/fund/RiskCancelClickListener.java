/*
 * Closes the risk dialog on cancel without sending anything, so the callback does not run and the
 * flow stops there.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class RiskCancelClickListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    RiskCancelClickListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
