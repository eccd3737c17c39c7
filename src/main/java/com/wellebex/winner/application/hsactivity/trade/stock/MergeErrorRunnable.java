/*
 * Shows the error text of a failed merge-screen reply in the result dialog of
 * FundPanHouZhuanHuanActivity, with the merge activity as its context; FundMergeResultHandler
 * posts it to the UI thread for function 7603.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

class MergeErrorRunnable implements Runnable {
    final FundMergeResultHandler owner;
    final INetworkEvent event;

    MergeErrorRunnable(FundMergeResultHandler owner, INetworkEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        FundPanHouZhuanHuanActivity.showResultDialog(this.event.getErrorInfo(), this.owner.activity);
    }
}
