package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

class PledgeItemClickListener implements View.OnClickListener {
    final ZhiYaKuDengJiMingXiChaXunActivity activity;

    PledgeItemClickListener(ZhiYaKuDengJiMingXiChaXunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Row views must carry an Integer tag, which selects the matching row of tradeQuery.
        activity.selectedPosition2 = ((Integer) view.getTag()).intValue();
        activity.tradeQuery.setIndex(activity.selectedPosition2);
    }

}
