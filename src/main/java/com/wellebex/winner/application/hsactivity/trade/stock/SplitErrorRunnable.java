/*
 * Shows the error text of a failed split-screen reply in the result dialog of
 * FundPanHouZhuanHuanActivity, with the split activity as its context; FundSplitResultHandler
 * posts it to the UI thread for function 7604.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

class SplitErrorRunnable implements Runnable {
    final FundSplitResultHandler owner;
    final INetworkEvent event;

    SplitErrorRunnable(FundSplitResultHandler owner, INetworkEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        FundPanHouZhuanHuanActivity.showResultDialog(this.event.getErrorInfo(), this.owner.activity);
    }
}
