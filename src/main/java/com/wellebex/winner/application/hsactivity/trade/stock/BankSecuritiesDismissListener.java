/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button was pressed,
 * and does nothing else.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class BankSecuritiesDismissListener implements DialogInterface.OnClickListener {
    final BankSecuritiesActivity activity;

    BankSecuritiesDismissListener(BankSecuritiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
