/*
 * Date-range query for trade records: initData picks mode 411, 1507 for new-counter brokers or
 * 13013 for extended-function brokers, and titles the screen with its own activity id. runQuery
 * sends the date query, rebuilt for new-counter brokers and tagged for one activity id.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

/**
 * <p>
 * Title: STHisBargainActivity<br>
 */

public class STHisBargainActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle extras) {
        emptyMessage = "没有成交记录！";
        queryMode = 411;
        if (WinnerApplication.getInstance().getDbManager().isNewCounterBroker() ||
        		WinnerApplication.getInstance().getDbManager().isNewCounterBrokerLite()) {
            queryMode = 1507;
        } else if (WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIds() || WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIdsV2()) {
            queryMode = 13013;
        }
        super.initData(extras);
        tradeTitle = getActivityId();
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        TradeQuery query = new TradeQuery(103, queryMode);
        query.setInfoByParam("start_date", startDate);
        query.setInfoByParam("end_date", endDate);
        // New-counter brokers replace the query with stock type 118 and function 1507 and name the
        // start parameter "begin_date" instead of "start_date".
        if (WinnerApplication.getInstance().getDbManager().isNewCounterBroker()
        		|| WinnerApplication.getInstance().getDbManager().isNewCounterBrokerLite()) {
            query = new TradeQuery(118, 1507);
            query.setInfoByParam("begin_date", startDate);
            query.setInfoByParam("end_date", endDate);
        }
        // Only the "1-21-4-30" screen adds query_mode "2" and passes "1" as the third argument;
        // every other id passes null.
        if(getActivityId().equals("1-21-4-30")){
        	query.setInfoByParam("query_mode", "2");
        	TradeRequests.sendQueryWithOptionalKey(query, dataListener, "1");
        }else 
        	TradeRequests.sendQueryWithOptionalKey(query, dataListener, null);
        return true;
    }
}
