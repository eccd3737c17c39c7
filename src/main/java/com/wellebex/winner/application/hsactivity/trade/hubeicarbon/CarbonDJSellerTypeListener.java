/*
 * Spinner listener that copies the variety code at the selected position into the apply activity.
 * With no selection it uses the first code. Spinner positions index varietyCodes directly, so the
 * array needs one entry per item.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

//持碳类别
class CarbonDJSellerTypeListener implements android.widget.AdapterView.OnItemSelectedListener {
    CarbonDJSellerTypeListener(CarbonDJSellerApplyEntrustActivity applyEntrustActivity) {
        activity = applyEntrustActivity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.varietyCode = activity.varietyCodes[position];
    }

    public void onNothingSelected(AdapterView parent)
    {
        activity.varietyCode = activity.varietyCodes[0];
    }

    final CarbonDJSellerApplyEntrustActivity activity;
}
