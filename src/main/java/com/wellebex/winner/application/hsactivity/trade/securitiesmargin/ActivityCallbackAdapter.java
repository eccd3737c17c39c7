/*
 * Adapts the record-selection callback to the activity: each selected record's stock name, code,
 * amount and price go unchanged, in that order, to fillStockCode.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;

/**
 * Forwards a selected trade record's four values to the activity.
 */
class ActivityCallbackAdapter implements RecordSelectCallback {

    final DanBWDActivity activity;

    ActivityCallbackAdapter(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordSelected(String stockName, String stockCode, String amount, String price) {
        activity.fillStockCode(stockName, stockCode, amount, price);
    }
}
