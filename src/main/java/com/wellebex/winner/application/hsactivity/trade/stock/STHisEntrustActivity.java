/*
 * Date-range query screen: initData uses mode 421, or 13012 when either extended-function flag is
 * set, runs the superclass setup and sets the title; runQuery shows progress and sends a stock
 * type 103 query with the two dates.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * <p>
 * Title: STHisEntrustActivity<br>
 */

public class STHisEntrustActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle extras) {
        queryMode = 421;
        if (WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIds() || WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIdsV2()) {
            queryMode = 13012;
        }
        super.initData(extras);
        tradeTitle = "1-21-4-11";
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        TradeQuery query = new TradeQuery(103, queryMode);
        query.setInfoByParam("start_date", startDate);
        query.setInfoByParam("end_date", endDate);
        // The Handler cast must hold at run time: if dataListener is not a Handler,
        // ClassCastException is thrown.
        TradeRequests.sendQuery((TablePacket) query, (Handler) dataListener);
        return true;
    }
}
