/*
 * Ends the login activity's busy state by cancelling loadingDialog, hiding progressBar and showing
 * normalAccountLayout again.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

class DismissProgressRunnable implements Runnable {
    final FzzqLoginActivity activity;

    DismissProgressRunnable(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    public void run() {
        // Any exception from cancel is swallowed, so the two visibility changes below still run.
        try {
            this.activity.loadingDialog.cancel();
        } catch (Exception e) {
        }
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.normalAccountLayout.setVisibility(View.VISIBLE);
    }
}
