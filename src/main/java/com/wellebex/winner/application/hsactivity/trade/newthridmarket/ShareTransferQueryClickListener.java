/*
 * Click listener that sends one entrust-list query at a time, with action "0" and sort direction
 * "1". The table reply goes to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.winner.net.TradeRequests;

class ShareTransferQueryClickListener implements View.OnClickListener {

    final ShareTransferEachBuyActivity activity;

    ShareTransferQueryClickListener(ShareTransferEachBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // queryInProgress stays true after sending, and nothing in this class resets it, so
        // further clicks do nothing until something clears it.
        if (!activity.queryInProgress) {// 查询在进行，点击无效
            activity.queryInProgress = true;
            activity.showProgressDialog();// 显示进度条
            ThirdMarketEntrustQuery pkg = new ThirdMarketEntrustQuery();
            pkg.setActionIn("0");
            pkg.setSortDirection("1");
            TradeRequests.sendTablePacket(pkg, activity.handler, false);
        }

    }

}
