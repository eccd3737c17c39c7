/*
 * History order query, built like the trade history screen but with function 1505; runQuery puts
 * the typed start and end dates into the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 历史委托
 *
 */
public class FuturesLiShiWeiTuoActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle bundle) {
        tradeTitle = "2-8-9";
        super.initData(bundle);
        queryMode = 1505;
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String __startDate = startDateInput.getText().toString();
        String __endDate = endDateInput.getText().toString();
        TradeQuery packet = new TradeQuery(111, 1505);
        packet.setInfoByParam("begin_date", __startDate);
        packet.setInfoByParam("end_date", __endDate);
        // dataListener is cast to Handler here, so it must be a Handler at run time or the cast
        // throws.
        TradeRequests.sendTradeQuery((Handler) dataListener, packet);
        return true;
    }
}
