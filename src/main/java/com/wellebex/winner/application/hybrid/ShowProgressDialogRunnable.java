/*
 * Shows the host activity's progress indicator for the showProgressDialog action, run on the UI
 * thread; only a non-null activity extending AbstractActivity responds, and
 * HideProgressDialogRunnable is its counterpart.
 */
package com.wellebex.winner.application.hybrid;

import android.app.Activity;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

class ShowProgressDialogRunnable implements Runnable {

    final WinnerFramePlugin plugin;

    ShowProgressDialogRunnable(WinnerFramePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        Activity activity = plugin.hybrid.getActivity();

        if (activity != null && activity instanceof AbstractActivity) {
            AbstractActivity abstractActivity = (AbstractActivity) activity;
            abstractActivity.showProgress();
        }
    }
}
