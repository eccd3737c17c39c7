/*
 * Forwards menu selections to the pager. checkedId is used unchanged as the page position, so the
 * menu's ids must equal 0-based page indices.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.widget.RadioGroup;

import com.wellebex.winner.application.hsactivity.info.item.OnMenuCheckedListener;

class StockRepurchaseRadioListener implements OnMenuCheckedListener {
    final StockRepurchaseTabActivity activity;

    StockRepurchaseRadioListener(StockRepurchaseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuChecked(RadioGroup group, int checkedId) {
        activity.viewPager.setCurrentItem(checkedId);
    }

}
