package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * Scrolls the list back to the first row after a new sort.
 */
class SinglePageResetPageRunnable implements Runnable {
    SinglePageResetPageRunnable(SinglePageEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.listView.setSelection(0);
    }

    final SinglePageEventHandler owner;

}
