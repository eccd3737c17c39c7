/*
 * Click handler for the merge screen that passes only clicks from the view with id submit_button
 * to submitMerge and ignores clicks from any other view.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class FundMergeSubmitClickListener implements View.OnClickListener {
    final FundMergeActivity activity;

    FundMergeSubmitClickListener(FundMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                activity.submitMerge();
                return;
            default:
                return;
        }
    }
}
