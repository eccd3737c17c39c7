/*
 * Date-range query for fund flow records: initData sets mode 412, or 404 for lite brokers, before
 * the superclass setup; runQuery sends a stock type 103 query with both dates.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * <p>
 * Title: STFundFlowActivity<br>
 */

public class STFundFlowActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle extras) {
        emptyMessage = "没有流水记录！";
        queryMode = 412;
        if (WinnerApplication.getInstance().getDbManager().isLiteBroker()) {
            queryMode = 404;
        }
        super.initData(extras);
        tradeTitle = "1-21-4-8";
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        TradeQuery query = new TradeQuery(103, queryMode);
        query.setInfoByParam("start_date", startDate);
        query.setInfoByParam("end_date", endDate);
        // Both branches send the same query; the only difference is that lite brokers hide the
        // date inputs each time a query runs, while the dates already in them are still sent.
        if (WinnerApplication.getInstance().getDbManager().isLiteBroker()){
            dateInputLayout.setVisibility(View.GONE);
            TradeRequests.sendQuery(query, dataListener);
        } else
            TradeRequests.sendQuery(query, dataListener);
        return true;
    }
}
