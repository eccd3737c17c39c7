/*
 * Lists contracts as button rows. isSimpleMode shows progress and sends a contract query of type
 * 34 with empty begin and end dates to dataListener. Button taps go to one cached
 * RepurchaseZhanqiItemClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

public class RepurchaseZhanqiActivity extends TradeListActivity<SixInfoButtonViewBsName> {

    private View.OnClickListener clickListener11;
    int selectedIndex;

    @Override
    public String checkListView() {
        return "展期";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The query mode, empty message and layout are set before super.initData runs, while
        // tradeTitle and useButtonView are set after it. The parent therefore sees only the first
        // group during its setup.
        queryMode = 7786;
        emptyMessage = "";
        setContentView(R.layout.trade_withdraw_activity);
        super.initData(savedInstanceState);
        tradeTitle = "1-21-4-5";
        useButtonView = true;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    protected boolean isSimpleMode() {
        // Besides answering true, each call sends a new contract query and shows progress.
        showProgress();
        RepurchaseHetongQuery query = new RepurchaseHetongQuery();
        query.setQueryType("34");
        query.setBeginDate("");
        query.setEndDate("");
        TradeRequests.sendTablePacket(query, dataListener, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on first request, then the same listener serves every row.
        if (clickListener11 == null) {
            clickListener11 = new RepurchaseZhanqiItemClickListener(this);

        }
        return clickListener11;
    }

}
