/*
 * Runnable that calls show on the AlertDialog.Builder it holds, letting a prepared dialog be
 * displayed later from a posted message.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;

class ActivityDialogRunnable implements Runnable {
    final SplashActivity activity;
    final AlertDialog.Builder builder;

    ActivityDialogRunnable(SplashActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.show();
    }
}
