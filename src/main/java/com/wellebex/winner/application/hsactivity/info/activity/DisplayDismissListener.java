/*
 * Dialog button listener that keeps a DisplayContent reference but does nothing in onClick, so a
 * press has no effect beyond the dialog's own default handling.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.DialogInterface;

class DisplayDismissListener implements DialogInterface.OnClickListener {
    final DisplayContent owner;

    DisplayDismissListener(DisplayContent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {

    }
}
