/*
 * Account list screen for multi-bank trading. initData sets query mode 9602, the "no account data"
 * empty message, the layout and the title key before the base setup. isSimpleMode sends the 9602
 * query to the inherited dataListener and reports simple mode.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class MultiBankAccountActivity extends TradeAbstractListActivity
{
    @Override
    protected boolean isSimpleMode()
    {
        TradeRequests.queryTrade9602(this.dataListener);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        this.queryMode = 9602;
        this.emptyMessage = "无账户数据！";
        setContentView(R.layout.trade_stocklist_activity);
        this.tradeTitle = "1-21-7-1";
        super.initData(savedInstanceState);
    }
}
