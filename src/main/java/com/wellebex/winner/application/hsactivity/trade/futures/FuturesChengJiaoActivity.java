/*
 * Futures trade list: initData uses the stock list layout and sets queryMode to 1506, and
 * isSimpleMode sends the 1506 query with dataListener receiving the reply.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 期货成交
 *
 */
public class FuturesChengJiaoActivity extends TradeAbstractListActivity {

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        TradeRequests.queryTrade1506(dataListener);
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_stocklist_activity);
        tradeTitle = "2-8-6";
        super.initData(bundle);
        // queryMode is assigned after super.initData has run.
        queryMode = 1506;
    }

}
