package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

import java.util.HashMap;

/**
 * Clears the fund info on every change and loads the fund once the code has exactly 6 characters.
 */
class AbstractFundCodeListener implements TextChangeListener {
    final AbstractFundActivity activity;

    AbstractFundCodeListener(AbstractFundActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onValueChanged(CharSequence charsequence)
    {
        activity.resetFundInfo();
        if(charsequence.length() == 6)
        {
            HashMap hashmap = new HashMap();
            hashmap.put("fund_code", charsequence.toString());
            // Cached values are cleared before the requests so that no value from the previous
            // fund remains.
            activity.riskLevel = null;
            activity.fundCompany = null;
            activity.chargeType = null;
            activity.fundQuote = null;
            activity.moneyType = null;
            activity.showProgressDialog();
            activity.loadFundInfo(charsequence.toString());
            TradeRequests.queryFundDetail(charsequence.toString(), activity.queryHandler);
            TradeRequests.queryMoneyType(0, activity.queryHandler);
        }
    }
}
