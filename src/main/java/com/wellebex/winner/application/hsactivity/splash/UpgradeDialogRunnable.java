/*
 * Shows the skippable upgrade dialog built by SplashMessageHandler, which posts this runnable to
 * itself instead of calling show inside handleMessage.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;

class UpgradeDialogRunnable implements Runnable {
    final SplashMessageHandler handler;
    final AlertDialog.Builder builder;

    UpgradeDialogRunnable(SplashMessageHandler handler, AlertDialog.Builder builder) {
        this.handler = handler;
        this.builder = builder;
    }

    @Override
    public void run() {
        this.builder.show();
    }
}
