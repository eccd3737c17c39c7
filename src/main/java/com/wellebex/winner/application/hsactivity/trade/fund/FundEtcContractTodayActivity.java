/*
 * Lists the 7439 fund status records: isSimpleMode sends the request to dataListener, and initData
 * sets the layout and queryMode 7439 before the base setup, then sets the page title key.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundEtcContractTodayActivity extends TradeAbstractListActivity {
    @Override
    protected boolean isSimpleMode() {
        showProgress();
        TradeRequests.queryFundTrade7439(true, dataListener);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.trade_stocklist_activity);
        queryMode = 7439;
        super.initData(savedInstanceState);
        tradeTitle = "1-21-15-3";
    }
}
