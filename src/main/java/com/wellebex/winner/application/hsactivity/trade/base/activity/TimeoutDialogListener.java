/*
 * Dialog button handler that holds the login activity; its onClick body is empty, so a click adds
 * nothing beyond the dialog's own behaviour.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class TimeoutDialogListener implements DialogInterface.OnClickListener {
    final FzzqLoginActivity activity;

    TimeoutDialogListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
