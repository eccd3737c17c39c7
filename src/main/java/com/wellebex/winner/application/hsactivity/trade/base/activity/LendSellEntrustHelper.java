/*
 * Multi-seat entrust handler bound to the lend-sell entrust activity that reacts to entrust errors
 * by resetting that activity's screen state.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Context;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;

class LendSellEntrustHelper extends MultiSeatEntrustHandler {
    final LendSellEntrustActivity activity;

    LendSellEntrustHelper(LendSellEntrustActivity lendSellEntrustActivity, Context context) {
        super(context);
        this.activity = lendSellEntrustActivity;
    }

    @Override
    protected void onEntrustError(int errorNo) {
        this.activity.dismissProgress();
        this.activity.onRefreshData();
        this.activity.setLoading(true);
    }
}
