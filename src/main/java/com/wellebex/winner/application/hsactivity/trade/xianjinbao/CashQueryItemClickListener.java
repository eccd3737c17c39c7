/*
 * Handles a tap on a cash product row. The view's tag must hold the Integer row position, which is
 * saved as selectedIndex and applied to the cursor before the operations popup opens.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;

/**
 * 点击现金宝列表项目的监听器
 */
class CashQueryItemClickListener implements View.OnClickListener {
    final CashQueryActivity activity;

    CashQueryItemClickListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        activity.selectedIndex = position;
        activity.tradeQuery.setIndex(position);
        activity.showOperatePopup(v);
    }
}
