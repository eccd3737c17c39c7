/*
 * Runs when the cancel-success alert is confirmed and calls the activity's updateState, after the
 * response handler has already cleared the list adapter.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/**
 * Listener to refresh entrust list after cancel confirmation.
 */
class ConfirmRefreshListener implements DialogInterface.OnClickListener {

    final CancelOrderResponseHandler parent;

    ConfirmRefreshListener(CancelOrderResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        parent.activity.updateState();
    }
}
