/*
 * Click handler for the split screen that passes only clicks from the view with id submit_button
 * to submit and ignores clicks from any other view.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class FundSplitSubmitClickListener implements View.OnClickListener {
    final FundSplitActivity activity;

    FundSplitSubmitClickListener(FundSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                activity.submit();
                return;
            default:
                return;
        }
    }
}
