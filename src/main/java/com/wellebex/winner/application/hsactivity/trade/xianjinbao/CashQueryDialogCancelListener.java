/*
 * Dialog button handler that does nothing, so pressing its button only lets the dialog close the
 * way it does by default.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

/**
 * 不执行任何操作的对话框按钮监听器
 */
class CashQueryDialogCancelListener implements DialogInterface.OnClickListener {
    final CashQueryActivity activity;

    CashQueryDialogCancelListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
