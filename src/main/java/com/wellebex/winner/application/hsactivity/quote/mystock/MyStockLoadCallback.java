/*
 * Page selection callback for the my-stock activity, to which header sort changes are also routed.
 * Each selection resets startIndex to 0 and switches the activity's position-change listener by
 * page.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import com.wellebex.winner.application.hsactivity.base.activity.OnPageChangedListener;
import com.wellebex.winner.application.hsactivity.base.activity.SinglePageSelectListener;
import com.wellebex.winner.application.widget.OnPositionChangedListener;

class MyStockLoadCallback implements SinglePageSelectListener, OnPageChangedListener {
    final MyStockActivity activity;

    MyStockLoadCallback(MyStockActivity activity) {
        this.activity = activity;
    }

    /** 表头的排序列改变时(列表的 headerView 回调) */
    @Override
    public void onPageChanged(int position) {
        onPageSelected(position);
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.startIndex = 0;
        // Any page other than 0 drops the position-change listener and shows myStocks as
        // displayList; page 0 registers the activity itself as the listener and keeps its current
        // display list.
        if (position != 0) {
            this.activity.setOnPositionChangedListener((OnPositionChangedListener) null);
            this.activity.displayList = this.activity.myStocks;
            return;
        }
        this.activity.setOnPositionChangedListener(this.activity);
        this.activity.startIndex = 0;
    }
}
