/*
 * Dialog button handler that closes the dialog it is attached to, whatever button index is
 * pressed.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final EditMyStockActivity activity;

    DismissClickListener(EditMyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
