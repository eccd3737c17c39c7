/*
 * Runnable that starts the paged activity's data request when run, so that a reload can be posted
 * or scheduled.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class BaseRefreshRunnable implements Runnable {
    BaseRefreshRunnable(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.requestData();
    }
    final AbstractBaseHListActivity activity;

}
