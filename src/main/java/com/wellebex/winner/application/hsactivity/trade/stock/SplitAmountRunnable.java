/*
 * Posted by FundSplitResultHandler through runOnUiThread to write the partition amount, captured
 * at construction, into the activity's available amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class SplitAmountRunnable implements Runnable {
    final FundSplitResultHandler owner;
    final String amount;

    SplitAmountRunnable(FundSplitResultHandler owner, String amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void run() {
        owner.activity.availableAmountEditText.setText(amount);
    }
}
