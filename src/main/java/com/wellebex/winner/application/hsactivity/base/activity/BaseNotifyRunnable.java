/*
 * Runnable that redraws the paged activity's list adapter; the adapter must be set before it runs.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class BaseNotifyRunnable implements Runnable {
    BaseNotifyRunnable(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adapter.notifyDataSetChanged();
    }

    final AbstractBaseHListActivity activity;

}
