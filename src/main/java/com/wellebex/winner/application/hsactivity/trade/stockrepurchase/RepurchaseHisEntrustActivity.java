/*
 * Queries historical repurchase entrusts over the date range typed into the parent page's inputs.
 * The constructor fixes query mode 7795. runQuery builds a TradeQuery with function 103 that
 * carries start_date and end_date and sends it through the data listener.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class RepurchaseHisEntrustActivity extends TradeWithDateActivity {

    public RepurchaseHisEntrustActivity() {
        super();
        queryMode = 7795;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        emptyMessage = "";
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        // Both dates are passed as typed, including empty text, and no order check is made here.
        String startDate = startDateInput.getText().toString();
        String endDate = endDateInput.getText().toString();
        TradeQuery tradeQuery = new TradeQuery(
                103, queryMode);

        tradeQuery.setInfoByParam("start_date", startDate);
        tradeQuery.setInfoByParam("end_date", endDate);
        TradeRequests.sendPacket((TablePacket) tradeQuery, (Handler) dataListener);
        return true;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

}
