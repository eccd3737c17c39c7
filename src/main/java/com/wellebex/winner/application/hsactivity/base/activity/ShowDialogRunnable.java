/*
 * Runnable that asks the activity to show the dialog with id 0 when run.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class ShowDialogRunnable implements Runnable {
    ShowDialogRunnable(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showDialog(0);
    }
    final AbstractActivity activity;

}
