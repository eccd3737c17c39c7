/*
 * Closes the dialog, then calls TiQianGouHuiActivity.sendImmediateBuyback, which takes no
 * arguments, so everything the request needs must already be held by the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class ImmediateBuybackListener implements DialogInterface.OnClickListener {
    final TiQianGouHuiActivity activity;

    ImmediateBuybackListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendImmediateBuyback();
    }
}
