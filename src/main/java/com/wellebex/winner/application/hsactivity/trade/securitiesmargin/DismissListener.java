package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/**
 * Generic dialog dismiss listener.
 *
 * <p>Simply dismisses the dialog without performing any action.
 */
class DismissListener implements DialogInterface.OnClickListener {

    final DanBWDActivity activity;

    DismissListener(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses the dialog; the activity field is not read.
        dialog.dismiss();
    }
}
