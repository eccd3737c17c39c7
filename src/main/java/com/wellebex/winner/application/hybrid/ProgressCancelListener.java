/*
 * Sets the LoadingPlugin's progressDialog field back to null when the loading dialog is cancelled,
 * reaching the plugin through the LoadingDialogRunnable that showed the dialog.
 */
package com.wellebex.winner.application.hybrid;

import android.content.DialogInterface;

/**
 * 加载动画取消的回调
 */
class ProgressCancelListener implements DialogInterface.OnCancelListener {

    final LoadingDialogRunnable loadingTask;

    ProgressCancelListener(LoadingDialogRunnable loadingTask) {
        this.loadingTask = loadingTask;
    }

    @Override
    public void onCancel(DialogInterface di) {
        loadingTask.plugin.progressDialog = null;
    }
}
