/*
 * Reacts to a fund code chosen in the redeem screen's spinner. It moves the quote cursor to the
 * same position, shows the fund name and stores the company and code, then calls the activity's
 * onBottomReached.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择赎回基金代码的监听器
 */
class CashRedeemFundSelectedListener implements AdapterView.OnItemSelectedListener {

    final CashRedeemActivity activity;

    CashRedeemFundSelectedListener(CashRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selection can fire before the code list reply has arrived; with no quoteQuery the event
        // is ignored. Positions line up because the spinner was filled from this query in row
        // order.
        if (activity.quoteQuery != null) {
            activity.quoteQuery.setIndex(position);

            activity.productNameView.setText(activity.quoteQuery.getFundName());

            activity.fundCompany = activity.quoteQuery.getFundCompany();
            activity.fundCode = activity.quoteQuery.getFundCode();

            activity.onBottomReached();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }
}
