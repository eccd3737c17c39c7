package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * Scrolls the tab bar back to the first row after a new sort.
 */
class SinglePageResetPageRunnable implements Runnable {
    SinglePageResetPageRunnable(SinglePageEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.tabBar.scrollToRow(0);
    }

    final SinglePageEventHandler owner;

}
