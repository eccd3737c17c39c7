package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final TDEntrustQueryActivity activity;

    ButtonClickListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's Integer tag becomes entrustIndex and the current row of tradeQuery.
        this.activity.entrustIndex = ((Integer) view.getTag()).intValue();
        this.activity.tradeQuery.setIndex(this.activity.entrustIndex);
    }

}
