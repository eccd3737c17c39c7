/*
 * Holds an AlertDialog.Builder and shows it when run, so a caller can post the dialog display to a
 * Handler rather than show it directly.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;

class ActivityDialogStartRunnable implements Runnable {
    final SplashActivity activity;
    final AlertDialog.Builder builder;

    ActivityDialogStartRunnable(SplashActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.show();
    }
}
