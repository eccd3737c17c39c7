/*
 * Runnable that SinglePageEventHandler posts after storing a non-empty reply; it redraws the list
 * through the adapter.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class SinglePageNotifyAdapterRunnable implements Runnable {
    SinglePageNotifyAdapterRunnable(SinglePageEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }

    final SinglePageEventHandler owner;

}
