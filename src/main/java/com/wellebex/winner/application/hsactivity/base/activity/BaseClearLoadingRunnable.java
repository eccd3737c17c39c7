/*
 * Runnable that BaseEventHandler posts after an empty reply fills a still-empty adapter; running
 * it redraws the list.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class BaseClearLoadingRunnable implements Runnable {
    BaseClearLoadingRunnable(BaseEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }

    final BaseEventHandler owner;

}
