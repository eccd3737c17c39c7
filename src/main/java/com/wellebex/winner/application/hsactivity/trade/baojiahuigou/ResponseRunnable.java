/*
 * Turns a raw reply into a TradeQuery stored on the activity, then sets the column titles and
 * either reports an empty result or builds the list.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class ResponseRunnable implements Runnable {
    final byte[] data;
    final TiQianGouHuiActivity activity;

    ResponseRunnable(TiQianGouHuiActivity tiQianGouHuiActivity, byte[] bArr) {
        this.activity = tiQianGouHuiActivity;
        this.data = bArr;
    }

    @Override
    public void run() {
        this.activity.query = new TradeQuery(this.data);
        // Without answer data nothing else changes, though activity.query has already been
        // replaced.
        if (this.activity.query != null && this.activity.query.getAnsDataObj() != null) {
            this.activity.setTitleTexts(this.activity.query);
            // An empty result clears the adapter and returns before initList, so no earlier rows
            // stay on screen.
            if (this.activity.query.getRowCount() == 0) {
                this.activity.showMessage("没有记录！");
                this.activity.setListAdapter((ListAdapter) null);
                return;
            }
            this.activity.initList();
        }
    }
}
