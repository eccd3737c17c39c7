/*
 * Dialog button handler whose click does nothing, so the dialog closes without sending any
 * request.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final LoanWithdrawActivity activity;

    NoOpDialogListener(LoanWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
