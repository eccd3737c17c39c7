/*
 * When the risk warning is accepted, the flow continues: the contract text is fetched if signing
 * is needed, otherwise the callback runs.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class RiskPositiveClickListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    RiskPositiveClickListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        if (this.controller.needsSign) {
            this.controller.requestContractText();
        } else if (this.controller.callback != null) {
            this.controller.callback.execute();
        }
    }
}
