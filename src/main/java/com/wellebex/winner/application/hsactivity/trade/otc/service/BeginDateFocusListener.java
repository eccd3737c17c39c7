/*
 * Opens the entrust page's date picker for the begin-date field each time that field gains focus,
 * hiding any soft keyboards first; losing focus does nothing. The owning view supplies the
 * business object that reaches the page.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class BeginDateFocusListener implements View.OnFocusChangeListener {
    final OTCServiceEntrustView ownerView;

    BeginDateFocusListener(OTCServiceEntrustView ownerView) {
        this.ownerView = ownerView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            // 先隐藏键盘
            ownerView.business.getEntrustPage().hideKeyBoards();
            ownerView.business.getEntrustPage().showDatePicker(TradeField.begindate);
        }
    }
}
