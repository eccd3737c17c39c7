/*
 * Handles the buttons of a connection dialog. The negative button finishes the activity and exits
 * the app, and the positive button restarts the startup thread.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.finish();
            this.activity.app.exit();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            this.activity.startStartupThread();
        }
        // This flag is cleared for every button value, including ones that neither branch matches.
        this.activity.connectFailedShown = false;
    }
}
