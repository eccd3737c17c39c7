/*
 * Handles clicks for both the row button and the popup buttons of a BjhgTradeViewItem. It
 * dismisses any open popup, then either sends the item's fixed operationType or maps a popup
 * button's string-resource id to renew 1, change 2, terminate 3 or withdraw 4. Any other view
 * opens the menu only while the row button is shown.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class TradeClickListener implements View.OnClickListener {
    final BjhgTradeViewItem item;

    TradeClickListener(BjhgTradeViewItem bjhgTradeViewItem) {
        this.item = bjhgTradeViewItem;
    }

    @Override
    public void onClick(View v) {
        if (item.popupWindow != null && item.popupWindow.isShowing()) {
            item.popupWindow.dismiss();
        }
        if (item.operationType != 0) {
            item.sendOperation(item.operationType);
        } else {
            switch (v.getId()) {
                case R.string.bjhg_change_btn:
                    item.sendOperation(2);
                    break;
                case R.string.bjhg_cancel_btn:
                    item.sendOperation(3);
                    break;
                case R.string.bjhg_xuyue_btn:
                    item.sendOperation(1);
                    break;
                case R.string.bjhg_chedan_btn:
                    item.sendOperation(4);
                    break;
                default:
                    // A row whose button buildButtonText hid never opens the menu.
                    if (item.cancelButton != null && item.cancelButton.isShown()) {
                        item.showPopupMenu(v);
                    }
                    break;
            }
        }
    }
}
