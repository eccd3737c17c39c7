/*
 * Runnable that BaseEventHandler posts after storing a non-empty reply; it redraws the adapter,
 * which must be non-null when it runs.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class BaseNotifyAdapterRunnable implements Runnable {
    BaseNotifyAdapterRunnable(BaseEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }

    final BaseEventHandler owner;

}
