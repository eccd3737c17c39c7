/*
 * When the business's protocol dialog is cancelled, calls refreshMainView on the entrust page
 * returned by getEntrustPage.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;

class ProtocolCancelListener implements DialogInterface.OnClickListener {

    final BjhgAgencyTransferBusiness business;

    ProtocolCancelListener(BjhgAgencyTransferBusiness business) {
        this.business = business;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        business.getEntrustPage().refreshMainView();
    }

}
