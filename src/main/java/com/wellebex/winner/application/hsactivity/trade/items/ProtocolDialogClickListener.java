/*
 * Dialog click handler for the protocol view. It selects accountNames at the clicked position,
 * then dismisses and clears confirmDialog.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.DialogInterface;

class ProtocolDialogClickListener implements android.content.DialogInterface.OnClickListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolDialogClickListener(
            TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Once confirmDialog is cleared, further clicks are ignored; i must be a valid index into
        // accountNames.
        if (owner.confirmDialog != null) {
            owner.selectAccount(owner.accountNames[i]);
            owner.confirmDialog.dismiss();
            owner.confirmDialog = null;
        }
    }
}
