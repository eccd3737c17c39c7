/*
 * Runnable that sets the activity's title text to the stored string when run; if titleText is
 * null, nothing happens.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

class SetTitleTextRunnable implements Runnable {
    SetTitleTextRunnable(AbstractActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (this.activity.titleText != null) {
            this.activity.titleText.setText(this.text);
        }
    }

    final AbstractActivity activity;

    final String text;
}
