/*
 * Once the entered code, trimmed, is exactly six characters, sends a fund query for the conversion
 * screen and shows progress until the reply reaches resultHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

class FundCodeCompleteListener implements TextChangeListener
{
    final FundPanHouZhuanHuanActivity activity;

    FundCodeCompleteListener(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        activity = fundpanhouzhuanhuanactivity;
    }

    @Override
    public void onValueChanged(CharSequence charsequence)
    {
        String s = charsequence.toString();
        // The length check uses the trimmed text, but the query receives the text untrimmed.
        if(s != null && s.trim().length() == 6)
        {
            activity.showProgressDialog();
            TradeRequests.queryFund7413(charsequence.toString(), activity.resultHandler);
        }
    }
}
