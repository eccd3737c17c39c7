/*
 * Shows margin assure-security query results in a paged list, sending a MarginSecuAssureInfoQuery
 * through the paging base class.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 标的查询
 */

public class DanBWBiaoDiChaXunActivity extends TradePagingListActivity {

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_stocklist_activity);
        // tradeTitle is set before super.initData, while queryMode is set after it.
        tradeTitle = "1-21-9-4-4";
        super.initData(bundle);
        queryMode = 714;
    }

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        MarginSecuAssureInfoQuery query = new MarginSecuAssureInfoQuery();
        // Paging parameters come from the base class, and the response goes to dataListener.
        fillPagingParams(query);
        TradeRequests.sendTablePacket(query, dataListener, true);
        return true;
    }

}
