/*
 * Date-range query for statement records: initData sets the empty message and mode 308 before the
 * superclass setup, then dateText and the title; runQuery sends function 308 with both dates and
 * deliver_type "1".
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * <p>
 * Title: STCheckBillActivity<br>
 */

public class STCheckBillActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle extras) {
        emptyMessage = "没有对账单记录！";
        queryMode = 308;
        super.initData(extras);
        dateText = "checkbill";
        tradeTitle = "1-21-4-16";
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        int stockType = 103;
        // Margin accounts send stock type 112 and all others 103; the session is read without a
        // null check, so one must exist.
        if(WinnerApplication.getInstance().getStorage().getCurrentSession().isMarginAccount()){
        	stockType = 112;
        }
        // Uses the literal 308, the same value initData stores in queryMode.
        TradeQuery query = new TradeQuery(stockType, 308);
        query.setInfoByParam("start_date", startDate);
        query.setInfoByParam("end_date", endDate);
        query.setInfoByParam("deliver_type", "1");
        TradeRequests.sendQueryOnly4(query, dataListener);
        return true;
    }
}
