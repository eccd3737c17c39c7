/*
 * When the operations popup closes, posts message 101 to the activity's handler, with the row
 * position in arg1 and 0 in arg2. The handler then reacts on its own looper rather than inside the
 * dismiss callback.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.PopupWindow;

/**
 * 弹出窗口隐藏监听器
 */
class CashQueryPopupDismissListener implements PopupWindow.OnDismissListener {
    final CashQueryActivity activity;
    final int position;

    CashQueryPopupDismissListener(CashQueryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDismiss() {
        Message msg = Message.obtain(activity.handler, 101, position, 0);
        msg.sendToTarget();
    }

}
