/*
 * A no-bank dialog button handler with an empty body; the dialog still closes through
 * AlertDialog's default dismiss after a button click.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;

class CloseNoBankDialogListener implements DialogInterface.OnClickListener {

    final BjhgAgencyTransferBusiness business;

    CloseNoBankDialogListener(BjhgAgencyTransferBusiness business) {
        this.business = business;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
