/*
 * Dismisses the progress indicator of the plugin's host activity, but only when that activity is a
 * non-null AbstractActivity; WinnerFramePlugin posts it to the UI thread after handling
 * openHtmlPage.
 */
package com.wellebex.winner.application.hybrid;

import android.app.Activity;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

class HideHtmlLoadingRunnable implements Runnable {

    final WinnerFramePlugin plugin;

    HideHtmlLoadingRunnable(WinnerFramePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        Activity activity = plugin.hybrid.getActivity();

        if (activity != null && activity instanceof AbstractActivity) {
            AbstractActivity abstractActivity = (AbstractActivity) activity;
            abstractActivity.dismissProgress();
        }
    }
}
