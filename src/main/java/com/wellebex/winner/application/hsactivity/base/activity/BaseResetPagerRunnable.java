/*
 * Runnable that BaseEventHandler posts after a reply to the current request; it scrolls the list
 * back to row 0.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class BaseResetPagerRunnable implements Runnable {
    BaseResetPagerRunnable(BaseEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.listView.setSelection(0);
    }

    final BaseEventHandler owner;

}
