/*
 * Posted by FundMergeResultHandler through runOnUiThread to write the merge amount, captured at
 * construction, into the activity's available amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

class MergeAmountRunnable implements Runnable {
    final FundMergeResultHandler owner;
    final String amount;

    MergeAmountRunnable(FundMergeResultHandler owner, String amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void run() {
        owner.activity.availableAmountInput.setText(amount);
    }
}
