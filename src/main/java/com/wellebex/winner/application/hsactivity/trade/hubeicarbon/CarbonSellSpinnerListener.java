package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

//持碳类型选择监听器
class CarbonSellSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    CarbonSellSpinnerListener(CarbonSellActivity carbonSellActivity) {
        activity = carbonSellActivity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        // Position 0 maps to kind "0"; every other position maps to "1".
        if(position == 0)
            activity.stockKind = "0";
        else
            activity.stockKind = "1";
        // The sellable amount is queried again for the current code right after the kind changes.
        activity.onPriceChanged(activity.entrustView.getPrice());
    }

    public void onNothingSelected(AdapterView parent)
    {
    }

    final CarbonSellActivity activity;
}
