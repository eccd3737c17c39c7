/*
 * History trade query: the base date-range screen supplies the start and end inputs, and runQuery
 * sends a 1507 packet with those two dates, with replies going to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 历史成交
 *
 */
public class FuturesLiShiChengjiaoActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle bundle) {
        tradeTitle = "2-8-10";
        super.initData(bundle);
        queryMode = 1507;
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String __startDate = startDateInput.getText().toString();
        String __endDate = endDateInput.getText().toString();
        // The dates go in as typed, with no check that the start comes before the end.
        TradeQuery packet = new TradeQuery(111, 1507);
        packet.setInfoByParam("begin_date", __startDate);
        packet.setInfoByParam("end_date", __endDate);
        TradeRequests.sendQueryWithReturn(packet, dataListener);
        return true;
    }

}
