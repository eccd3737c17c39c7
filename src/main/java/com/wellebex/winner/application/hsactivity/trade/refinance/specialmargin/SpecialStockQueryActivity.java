/*
 * Paged list screen that shows progress and sends a MarginConventionStockQuery to dataListener.
 * initData sets query mode 741 and the layout before super.initData, then sets the title key.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginConventionStockQuery;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

public class SpecialStockQueryActivity extends TradePagingListActivity {

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        MarginConventionStockQuery packet = new MarginConventionStockQuery();
        // The paging fields supplied by TradePagingListActivity are filled in before the packet is
        // sent, so the request carries them.
        fillPagingParams(packet);
        TradeRequests.sendTablePacket(packet, dataListener, true);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryMode = 741;
        setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stocklist_activity);
        super.initData(savedInstanceState);
        // 交易标题种类
        tradeTitle = "1-21-22-3-4";
    }
}
