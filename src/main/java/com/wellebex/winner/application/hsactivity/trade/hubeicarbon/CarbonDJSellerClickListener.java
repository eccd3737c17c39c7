/*
 * Click handler that casts the clicked view to EditText and passes it to showDatePicker. It must
 * therefore be attached only to EditText views.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.EditText;

class CarbonDJSellerClickListener implements android.view.View.OnClickListener {
    CarbonDJSellerClickListener(CarbonDJSellerApplyEntrustView applyEntrustView) {
        entrustView = applyEntrustView;
    }

    public void onClick(View view)
    {
        entrustView.showDatePicker((EditText)view);
    }

    final CarbonDJSellerApplyEntrustView entrustView;
}
