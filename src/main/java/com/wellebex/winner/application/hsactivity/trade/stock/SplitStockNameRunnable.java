/*
 * Copies the fund name from the activity's stockInfo into the name field; stockInfo must be set
 * before this runs.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class SplitStockNameRunnable implements Runnable {
    final FundSplitResultHandler owner;

    SplitStockNameRunnable(FundSplitResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.nameEditText.setText(this.owner.activity.stockInfo.getStockName());
    }
}
