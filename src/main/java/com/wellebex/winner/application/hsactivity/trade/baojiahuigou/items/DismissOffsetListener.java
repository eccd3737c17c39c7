/*
 * When the popup closes, sends the handler a what-101 message carrying the stored overflow height,
 * which reverses the earlier shift of the list.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.os.Message;
import android.widget.PopupWindow;

class DismissOffsetListener implements PopupWindow.OnDismissListener {
    final BjhgTradeViewItem item;
    final int offset;

    DismissOffsetListener(BjhgTradeViewItem bjhgTradeViewItem, int i) {
        this.item = bjhgTradeViewItem;
        this.offset = i;
    }

    @Override
    public void onDismiss() {
        Message.obtain(item.handler, 101, offset, 0).sendToTarget();
    }
}
