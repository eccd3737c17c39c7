/*
 * Spinner listener that copies the deal type code at the selected position into the apply
 * activity. With no selection it falls back to the first code. Spinner positions index
 * dealTypeCodes directly, so the array needs an entry for every item.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

class CarbonDJSellerKindListener implements android.widget.AdapterView.OnItemSelectedListener {
    CarbonDJSellerKindListener(CarbonDJSellerApplyEntrustActivity applyEntrustActivity) {
        activity = applyEntrustActivity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.dealType = activity.dealTypeCodes[position];
    }

    public void onNothingSelected(AdapterView parent)
    {
        activity.dealType = activity.dealTypeCodes[0];
    }

    final CarbonDJSellerApplyEntrustActivity activity;
}
