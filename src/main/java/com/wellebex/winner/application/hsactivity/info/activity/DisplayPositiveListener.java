/*
 * Dialog button listener that forwards the press to DisplayContent.onBottomReached, ignoring which
 * dialog and which button were reported.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.DialogInterface;

class DisplayPositiveListener implements DialogInterface.OnClickListener {
    final DisplayContent owner;

    DisplayPositiveListener(DisplayContent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        owner.onBottomReached();
    }
}
