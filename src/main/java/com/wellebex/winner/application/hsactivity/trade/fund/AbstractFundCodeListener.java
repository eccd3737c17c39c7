/*
 * Reacts to edits of the fund code field on an AbstractFundActivity. Every change clears the
 * activity's inputs. A code of exactly six characters also resets the cached fund details, shows
 * progress and fires two queries whose replies go to the activity's activityHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

import java.util.HashMap;

class AbstractFundCodeListener implements TextChangeListener {
    final AbstractFundActivity activity;

    AbstractFundCodeListener(AbstractFundActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onValueChanged(CharSequence charsequence)
    {
        // Clearing runs on every change, so a partly typed code never keeps values from the last
        // fund.
        activity.clearInputs();
        if(charsequence.length() == 6)
        {
            HashMap hashmap = new HashMap();
            hashmap.put("fund_code", charsequence.toString());
            // These fields are nulled before the queries go out, so replies for the new code are
            // not mixed with the previous code's values.
            activity.riskLevel = null;
            activity.fundCompany = null;
            activity.chargeType = null;
            activity.fundQuery = null;
            activity.showProgressDialog();
            activity.onFundSelected(charsequence.toString());
            TradeRequests.queryFund7413(charsequence.toString(), activity.activityHandler);
            TradeRequests.queryMoneyMarket(0, activity.activityHandler);
        }
    }
}
