/*
 * Sets the splash status TextView to a fixed string when run, so status changes can be posted
 * through a Handler.
 */
package com.wellebex.winner.application.hsactivity.splash;

class SetStatusTextRunnable implements Runnable {
    final SplashActivity activity;
    final String text;

    SetStatusTextRunnable(SplashActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        this.activity.statusText.setText(this.text);
    }
}
