/*
 * Negative-button handler of the cancel confirmation: it closes the dialog held in the activity's
 * cancelDialog field, so no cancel request is built or sent.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/**
 * Listener to dismiss the confirmation dialog without further action.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    final CancelOrderClickListener parent;

    DismissDialogListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        parent.activity.cancelDialog.dismiss();
    }
}
