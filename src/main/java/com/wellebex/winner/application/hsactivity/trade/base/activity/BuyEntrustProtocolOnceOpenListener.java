/*
 * On its first click, dismisses the dialog and runs checkDelistSign on the protocol activity; this
 * instance ignores every later click.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BuyEntrustProtocolOnceOpenListener implements DialogInterface.OnClickListener {
    BuyEntrustProtocolOnceOpenListener(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Because the flag is set before the call and never cleared, the check runs at most once.
        if(!this.handled) {
            this.handled = true;
            dialog.dismiss();
            this.activity.checkDelistSign();
        }

    }

    final BuyEntrustProtocolActivity activity;
    boolean handled;
}
