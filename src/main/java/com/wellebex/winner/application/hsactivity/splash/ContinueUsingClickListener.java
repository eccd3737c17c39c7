/*
 * Handles the "继续使用" (skip) button of the optional upgrade dialog. It dismisses the dialog, marks
 * the upgrade step done in the application, then asks the splash activity to register the device.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;

class ContinueUsingClickListener implements DialogInterface.OnClickListener {
    final SplashMessageHandler handler;

    ContinueUsingClickListener(SplashMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.handler.activity.app.setUpgradeDone();
        this.handler.activity.registerDevice();
    }
}
