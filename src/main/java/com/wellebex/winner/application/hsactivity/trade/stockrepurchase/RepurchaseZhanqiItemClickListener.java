/*
 * Opens the extension entrust page for the row that was clicked. The row index is stored as the
 * activity's selectedIndex and is used to position tradeQuery. Contract id, exchange type and back
 * date are then read from that row and passed as extras.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;

class RepurchaseZhanqiItemClickListener implements View.OnClickListener {
    final RepurchaseZhanqiActivity activity;

    RepurchaseZhanqiItemClickListener(RepurchaseZhanqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold an Integer row index; a missing tag fails when it is
        // unboxed.
        activity.selectedIndex = (Integer) v.getTag();
        activity.tradeQuery.setIndex(activity.selectedIndex);
        Intent intent = new Intent();
        intent.setClass(activity, RepurchaseZhanqiEntrustPage.class);
        intent.putExtra("contract_id",
                activity.tradeQuery.getInfoByParam("contract_id"));
        intent.putExtra("exchangeType",
                activity.tradeQuery.getInfoByParam("exchange_type"));
        intent.putExtra("date",
                activity.tradeQuery.getInfoByParam("real_date_back"));
        activity.startActivity(intent);
    }

}
