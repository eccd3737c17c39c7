/*
 * Runnable that redraws the single-page activity's list adapter; the adapter must be non-null when
 * it runs.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class SinglePageNotifyRunnable implements Runnable {
    SinglePageNotifyRunnable(AbstractSinglePageHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adapter.notifyDataSetChanged();
    }

    final AbstractSinglePageHListActivity activity;
}
