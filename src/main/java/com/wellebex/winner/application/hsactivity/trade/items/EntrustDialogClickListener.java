/*
 * Dialog click handler that selects the account at the clicked position in choices, then dismisses
 * the owner's alertDialog and clears the reference.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.DialogInterface;

class EntrustDialogClickListener implements android.content.DialogInterface.OnClickListener {

    final TradeNormalEntrustView owner;

    EntrustDialogClickListener(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // After the first handled click alertDialog is null, so later clicks do nothing; i must
        // index into choices.
        if (owner.alertDialog != null) {
            owner.selectAccount(owner.choices[i]);
            owner.alertDialog.dismiss();
            owner.alertDialog = null;
        }
    }
}
