/*
 * Shows an already built AlertDialog when run, so that displaying a prepared dialog can be posted
 * to a Handler instead of done inline.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;

class ActivityDialogDelayRunnable implements Runnable {
    final SplashActivity activity;
    final AlertDialog.Builder builder;

    ActivityDialogDelayRunnable(SplashActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.show();
    }
}
