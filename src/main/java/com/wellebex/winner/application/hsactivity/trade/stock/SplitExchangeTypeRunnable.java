/*
 * Run on the UI thread after a successful fund lookup: it selects a shareholder by the looked-up
 * exchange type, then queries the splittable amount, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class SplitExchangeTypeRunnable implements Runnable {
    final FundSplitResultHandler owner;

    SplitExchangeTypeRunnable(FundSplitResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.selectShareholder(this.owner.activity.exchangeType);
        this.owner.activity.queryCanPartitionAmount();
    }
}
