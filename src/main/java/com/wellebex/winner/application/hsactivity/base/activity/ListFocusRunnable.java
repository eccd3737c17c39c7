/*
 * Runnable that reports the list view to itself as a focusable view so it can take focus; while
 * the list view is null it does nothing.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class ListFocusRunnable implements Runnable {
    ListFocusRunnable(AbstractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.listView != null)
            this.activity.listView.focusableViewAvailable(this.activity.listView);
    }
    final AbstractListActivity activity;

}
