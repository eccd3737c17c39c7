/*
 * Handles clicks for both the row button and the popup buttons of a BjhgTiQianGouHuiViewItem. It
 * dismisses any open popup, then either sends the item's fixed operation or maps a popup button's
 * id to operation 1, 2 or 3. Any other view opens the popup anchored at the clicked view.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class TiQianGouHuiClickListener implements View.OnClickListener {
    final BjhgTiQianGouHuiViewItem item;

    TiQianGouHuiClickListener(BjhgTiQianGouHuiViewItem bjhgTiQianGouHuiViewItem) {
        this.item = bjhgTiQianGouHuiViewItem;
    }

    @Override
    public void onClick(View v) {
        // The menu is closed first, so a chosen action never leaves the popup on screen.
        if (item.popupWindow != null && item.popupWindow.isShowing()) {
            item.popupWindow.dismiss();
        }
        if (item.operationType != 0) {
            item.sendOperation(item.operationType);
        } else {
            switch (v.getId()) {
                case R.string.bjhg_lijigouhui_btn:
                    item.sendOperation(1);
                    break;
                case R.string.bjhg_yuyuegouhui_btn:
                    item.sendOperation(2);
                    break;
                case R.string.bjhg_quxiaoyuyue_btn:
                    item.sendOperation(3);
                    break;
                // Reached by the row button when operationType is 0, because its id matches none
                // of the popup ids.
                default:
                    item.showPopupMenu(v);
                    break;
            }
        }
    }
}
