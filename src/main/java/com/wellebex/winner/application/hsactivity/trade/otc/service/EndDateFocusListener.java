/*
 * Opens the entrust page's date picker for the end-date field each time that field gains focus,
 * after hiding soft keyboards; losing focus is ignored. The page is reached through the owning
 * view's business object.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class EndDateFocusListener implements View.OnFocusChangeListener {
    final OTCServiceEntrustView ownerView;

    EndDateFocusListener(OTCServiceEntrustView ownerView) {
        this.ownerView = ownerView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            // 先隐藏键盘
            ownerView.business.getEntrustPage().hideKeyBoards();
            ownerView.business.getEntrustPage().showDatePicker(TradeField.enddate);
        }
    }
}
