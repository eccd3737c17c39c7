/*
 * Handler that scrolls the activity's code list vertically by arg1 pixels when message 101
 * arrives; a positive arg1 moves the content up, a negative one moves it back, and other message
 * codes are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Handler;
import android.os.Message;

/**
 * 操作弹出框的列表移动：消息101的arg1为列表上移的距离(负数移回)
 */
class CashQueryScrollHandler extends Handler {
    final CashQueryActivity activity;

    CashQueryScrollHandler(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            activity.getCodes().scrollBy(0, msg.arg1);
        }
    }
}
