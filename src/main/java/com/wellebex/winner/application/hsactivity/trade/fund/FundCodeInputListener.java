/*
 * On every edit of the conversion screen's fund code, sets the available amount back to "--". For
 * a six-character trimmed code it also shows progress and requests the fund detail for
 * resultHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

class FundCodeInputListener implements TextChangeListener
{
    final FundPanHouZhuanHuanActivity activity;

    FundCodeInputListener(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        activity = fundpanhouzhuanhuanactivity;
    }

    @Override
    public void onValueChanged(CharSequence charsequence)
    {
        // The reset runs before the length check, so a code being edited never shows the previous
        // fund's amount.
        activity.availableAmountView.setText("--");
        String s = charsequence.toString();
        if(s != null && s.trim().length() == 6)
        {
            activity.showProgressDialog();
            TradeRequests.queryFundDetail2(s, activity.resultHandler);
        }
    }
}
