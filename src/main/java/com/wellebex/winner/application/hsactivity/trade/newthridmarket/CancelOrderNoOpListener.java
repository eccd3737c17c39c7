/*
 * Dialog button listener that does nothing; the stored activity is never read, and the dialog
 * closes by the button's default behaviour.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

class CancelOrderNoOpListener implements DialogInterface.OnClickListener {

    final NewthridmarketWeiTuoCheDanActivity activity;

    CancelOrderNoOpListener(NewthridmarketWeiTuoCheDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
