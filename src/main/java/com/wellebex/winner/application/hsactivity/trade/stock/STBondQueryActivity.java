/*
 * List screen that sets the stock-list layout, runs the superclass setup, then sets query mode 408
 * and its title; isSimpleMode shows progress and sends the 408 query with dataListener as the
 * reply handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * <p>
 * Title: STBondQueryActivity<br>
 */

public class STBondQueryActivity extends TradeAbstractListActivity {

    @Override
    public void initData(Bundle extras) {
        setContentView(R.layout.trade_stocklist_activity);
        super.initData(extras);
        queryMode = 408;
        tradeTitle = "1-21-4-26-1";
    }
    
    @Override
    protected boolean isSimpleMode() {
    	showProgress();
        // The cast requires dataListener to be a Handler at run time, otherwise ClassCastException
        // is thrown.
        TradeRequests.queryTrade408((Handler) dataListener);
        return true;
    }
}
