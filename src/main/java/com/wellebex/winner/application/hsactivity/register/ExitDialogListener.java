/*
 * Handles the buttons of PhoneNumLoginActivity's exit confirmation, shutting the app down only for
 * a pending exit.
 */
package com.wellebex.winner.application.hsactivity.register;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final PhoneNumLoginActivity activity;

    ExitDialogListener(PhoneNumLoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                break;

            case DialogInterface.BUTTON_POSITIVE:
                // Only a pending exit shuts down: it records operation "4", releases storage,
                // terminates the SSL network and finishes the activity, in that order.
                if (activity.exitPending) {
                    TradeRequests.recordOperationSimple(null, "4");

                    WinnerApplication.getInstance().getStorage().release();

                    TradeNetwork.terminateSslNet();
                    activity.finish();
                }
                break;
        }

        // Runs for every button: it removes the dialog using the button code as its id and clears
        // the pending flag.
        activity.removeDialog(which);
        activity.exitPending = false;
    }

}
