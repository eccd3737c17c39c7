/*
 * List screen of the current day's fund records across bank accounts. initData sets the query
 * mode, an empty-list message, the layout and the title key before the base setup. isSimpleMode
 * shows progress, sends the record query to the inherited dataListener and reports simple mode.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * Shows today's money details in mode 9604 rows.
 */
public class MultiBankTodayMoneyDetailActivity extends TradeAbstractListActivity
{
    @Override
    protected boolean isSimpleMode()
    {
        showProgress();
        TradeRequests.queryRecord9604(this.dataListener);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        this.queryMode = 9604;
        this.emptyMessage = "无账户数据！";
        setContentView(R.layout.trade_stocklist_activity);
        this.tradeTitle = "1-21-7-6";
        super.initData(savedInstanceState);
    }
}
