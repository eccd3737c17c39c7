/*
 * Shows an indeterminate, cancelable progress dialog on the LoadingPlugin's activity and stores it
 * in plugin.progressDialog. A ProgressCancelListener built with this runnable clears that field
 * when the user cancels.
 */
package com.wellebex.winner.application.hybrid;

import android.app.ProgressDialog;

/**
 * 显示页面加载对话框的runnable
 */
class LoadingDialogRunnable implements Runnable {

    final LoadingPlugin plugin;

    LoadingDialogRunnable(LoadingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        try {
            plugin.progressDialog = ProgressDialog.show(plugin.hybrid
                            .getActivity(),
                    "",
                    "页面加载中，请稍候...",
                    true,
                    true, new ProgressCancelListener(this));
        } catch (Exception e) {

        }
    }
}
