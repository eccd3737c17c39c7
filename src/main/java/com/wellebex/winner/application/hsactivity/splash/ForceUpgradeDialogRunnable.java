/*
 * Shows the forced-upgrade dialog that SplashMessageHandler builds and then posts as this
 * runnable. That dialog offers only the upgrade button and cannot be cancelled.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;

class ForceUpgradeDialogRunnable implements Runnable {
    final SplashMessageHandler handler;
    final AlertDialog.Builder builder;

    ForceUpgradeDialogRunnable(SplashMessageHandler handler, AlertDialog.Builder builder) {
        this.handler = handler;
        this.builder = builder;

    }

    @Override
    public void run() {
        this.builder.show();
    }
}
