/*
 * Handles a dialog whose positive button re-runs finishSplashIfReady on the splash activity. Every
 * button dismisses the dialog first, and all other buttons do nothing more.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;

class RetryStepClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    RetryStepClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.activity.finishSplashIfReady();
        }
    }
}
