/*
 * Date-range query screen for allotment records. initData sets the empty-list message and query
 * mode 406, or 13010 when either extended-function flag is set, before calling the superclass.
 * runQuery sends a TradeQuery carrying the two date inputs, with a stock type derived from the
 * account type. initDefaultDates fills those inputs with a seven-day window ending today or
 * yesterday.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * Title: PeiHaoActivity<br>
 */

public class PeiHaoActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle extras) {
        emptyMessage = "没有配号记录！";
        queryMode = 406;
        if (WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIds() ||
        		WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIdsV2()) {
            queryMode = 13010;
        }
        super.initData(extras);
        tradeTitle = "1-21-4-13";
    }

    @Override
    protected boolean runQuery() {

        showProgress();
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        // Account type 3 sends 112 and type 2 sends 111; anything else, including the default 1
        // when there is no session, sends 103.
        int stockType = 103;
        int type = 1;
        if (WinnerApplication.getInstance().getStorage().getCurrentSession()!=null) {
        	type = WinnerApplication.getInstance().getStorage().getCurrentSession()
                    .getAccountType()
                    .getValue();
        }
        if(type==3){
        	stockType = 112;
        } else if(type==2){
        	stockType = 111;
        }
        TradeQuery query = new TradeQuery(stockType, queryMode);
        query.setInfoByParam("start_date", startDate);
        query.setInfoByParam("end_date", endDate);
        TradeRequests.sendQueryOnly4(query, dataListener);
        return true;
    }

    @Override
    protected void initDefaultDates() {
        // Starts from the device clock, not a time returned by the server.
        long serverTime = System.currentTimeMillis();
        String tq_trade_last_query_time_type = WinnerApplication.getInstance().getConfigManager()
                .getValue("trade_history_query_time_type");
        // Moves back one day (86,400,000 ms) only when the config value is "0" and the two broker
        // flags are not both true.
        if (tq_trade_last_query_time_type != null
                && tq_trade_last_query_time_type.equals("0")) {
            if(!(WinnerApplication.getInstance().getDbManager().includesTodayInHistory()&&
            		WinnerApplication.getInstance().getDbManager().isSameDayHistoryBroker()))
                serverTime -= (24 * 60 * 60 * 1000);
        }
        Date date = new Date(serverTime);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Builds yyyyMMdd with month and day padded to two digits; Calendar.MONTH is zero-based,
        // so a month value of 2 with day 5 ends in "0305".
        String endDate = "" + c.get(Calendar.YEAR)
                + ((c.get(Calendar.MONTH) + 1) > 9 ? "" + (c.get(Calendar.MONTH) + 1)
                : "0" + (c.get(Calendar.MONTH) + 1))
                + (c.get(Calendar.DATE) > 9 ? "" + c.get(Calendar.DATE) : "0"
                + c.get(Calendar.DATE));
        // The start is seven days (604,800,000 ms, still within int range) before the possibly
        // shifted end.
        date.setTime((serverTime - 7 * 24 * 60 * 60 * 1000));
        c.setTime(date);
        String beginDate = "" + c.get(Calendar.YEAR)
                + ((c.get(Calendar.MONTH) + 1) > 9 ? "" + (c.get(Calendar.MONTH) + 1)
                : "0" + (c.get(Calendar.MONTH) + 1))
                + (c.get(Calendar.DATE) > 9 ? "" + c.get(Calendar.DATE) : "0"
                + c.get(Calendar.DATE));
        startDateInput.setText(beginDate);
        endDateInput.setText(endDate);
    }
}
