/*
 * Copies the fund name from the activity's stockInfo into the fund name field; stockInfo must be
 * set before this runs.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class MergeStockNameRunnable implements Runnable {
    final FundMergeResultHandler owner;

    MergeStockNameRunnable(FundMergeResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.fundNameInput.setText(this.owner.activity.stockInfo.getStockName());
    }
}
