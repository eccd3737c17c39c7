package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.widget.ListAdapter;

/**
 * Runnable to clear the list adapter after cancel order success.
 */
class ClearListRunnable implements Runnable {

    final CancelOrderResponseHandler parent;

    ClearListRunnable(CancelOrderResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // A null adapter empties the list view until the refresh.
        parent.activity.setListAdapter((ListAdapter) null);
    }
}
