/*
 * Handles a pick in the account dialog: the chosen entry of the owner's accounts array is
 * selected, then the dialog is dismissed and its reference cleared.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.DialogInterface;

/**
 * 选择账户
 */
final class TradeBusinessChoiceDialogListener implements DialogInterface.OnClickListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessChoiceDialogListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // A null dialog means the pick was already handled, so a late click does nothing; which
        // must index into accounts.
        if (null != owner.dialog) {
            owner.selectAccount(owner.accounts[which]);
            owner.dialog.dismiss();
            owner.dialog = null;
        }
    }
}
