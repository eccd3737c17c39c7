/*
 * Creates a dialog from the builder captured at construction and shows it; each run creates and
 * shows a new dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;

class SplitDialogRunnable implements Runnable {
    final FundSplitActivity activity;
    final AlertDialog.Builder builder;

    SplitDialogRunnable(FundSplitActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void run() {
        this.builder.create().show();
    }
}
