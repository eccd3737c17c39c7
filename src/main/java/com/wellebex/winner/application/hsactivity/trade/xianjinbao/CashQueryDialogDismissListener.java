/*
 * A second no-op dialog button handler, for backing out of an edit. Pressing it leaves all query
 * and packet state untouched.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

/**
 * 取消修改时的监听器
 */
class CashQueryDialogDismissListener implements DialogInterface.OnClickListener {
    final CashQueryActivity activity;

    CashQueryDialogDismissListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {// do nothing
    }
}
