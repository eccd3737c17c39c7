/*
 * On a pick in the account dialog, dismisses it and drops the reference, stores the chosen entry
 * of accounts as selectedAccount, then asks the owner to schedule a refresh.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.DialogInterface;

final class TradeETFChoiceDialogListener implements DialogInterface.OnClickListener {
    final TradeETFAbstractView owner;

    TradeETFChoiceDialogListener(final TradeETFAbstractView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Clicks arriving after the dialog reference is cleared do nothing.
        if (null != owner.dialog) {
            owner.dialog.dismiss();
            owner.dialog = null;
            owner.selectedAccount = owner.accounts[which];
            owner.scheduleRefresh();
        }
    }
}
