/*
 * Opens the entrust page for a tapped row. The view's tag is the row index, and it moves the
 * activity's shared tradeQuery cursor so that the next lookup reads that row's contract_id into
 * the intent.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class RepurchaseBucangItemClickListener implements View.OnClickListener {
    final RepurchaseBucangActivity activity;

    RepurchaseBucangItemClickListener(RepurchaseBucangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a null tag or one of another type throws here.
        int index = ((Integer) v.getTag()).intValue();
        activity.tradeQuery.setIndex(index);
        Intent intent = new Intent();
        intent.putExtra("contract_id", activity.tradeQuery.getInfoByParam("contract_id"));
        intent.setClass(activity, RepurchaseBuCangEntrustPage.class);
        Navigator.startActivityIntent(activity, intent);
    }
}
