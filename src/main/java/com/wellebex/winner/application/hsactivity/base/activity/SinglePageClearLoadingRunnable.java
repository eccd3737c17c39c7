/*
 * Runnable posted after an empty reply fills a still-empty adapter; it redraws the list, then
 * clears the activity's loading flag.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class SinglePageClearLoadingRunnable implements Runnable {
    SinglePageClearLoadingRunnable(SinglePageEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
        this.owner.activity.loading = false;
    }

    final SinglePageEventHandler owner;

}
