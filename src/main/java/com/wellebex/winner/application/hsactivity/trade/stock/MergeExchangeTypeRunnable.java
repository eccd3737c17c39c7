/*
 * Run on the UI thread after a successful fund lookup: it selects an account by the looked-up
 * exchange type, then queries the mergeable amount, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class MergeExchangeTypeRunnable implements Runnable {
    final FundMergeResultHandler owner;

    MergeExchangeTypeRunnable(FundMergeResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.selectAccountByCode(this.owner.activity.exchangeType);
        this.owner.activity.queryCanPartitionAmount();
    }
}
