/*
 * Applies an account picked in the dialog through the owner's selectAccount, then dismisses and
 * forgets the dialog. Unlike the ETF choice listener, it neither sets selectedAccount directly nor
 * schedules a refresh.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.DialogInterface;

final class TradeETFSelectDialogListener implements DialogInterface.OnClickListener {
    final TradeETFAbstractView owner;

    TradeETFSelectDialogListener(final TradeETFAbstractView content) {
        this.owner = content;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Selection happens before dismissal, and a null dialog skips both.
        if (null != owner.dialog) {
            owner.selectAccount(owner.accounts[which]);
            owner.dialog.dismiss();
            owner.dialog = null;
        }
    }
}
