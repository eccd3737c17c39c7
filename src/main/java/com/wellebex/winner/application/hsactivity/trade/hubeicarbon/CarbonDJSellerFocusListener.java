/*
 * Focus handler for the seller apply view that closes the entrust page's soft keyboard when a
 * field gains focus.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;

//获得焦点
class CarbonDJSellerFocusListener implements android.view.View.OnFocusChangeListener {
    CarbonDJSellerFocusListener(CarbonDJSellerApplyEntrustView applyEntrustView) {
        entrustView = applyEntrustView;
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
        // Only gaining focus acts, and only when the page has a keyboard; losing focus does
        // nothing.
        if(hasFocus && entrustView.entrustBusiness.getEntrustPage().getSoftKeyBoard() != null)
            entrustView.entrustBusiness.getEntrustPage().getSoftKeyBoard().dismiss();
    }

    final CarbonDJSellerApplyEntrustView entrustView;
}
