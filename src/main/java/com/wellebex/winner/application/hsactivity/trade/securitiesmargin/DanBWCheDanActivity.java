/*
 * Lists today's margin non-trade entrusts that can still be cancelled and lets the user cancel
 * them through a button on the list. isSimpleMode sends a MarginNontradeEntrustQuery limited to
 * the current date, onQueryResponse removes rows whose cancel_flag is "0" before showing the
 * table, and button clicks go to a CancelOrderClickListener, while cancel replies are handled by a
 * CancelOrderResponseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginNontradeEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 撤单
 */

public class DanBWCheDanActivity extends TradeAbstractListActivity {

    @Override
    public String checkListView() {
        return "撤单";
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
        tradeTitle = "1-21-9-4-3";
        super.initData(bundle);
        // useButtonView and queryMode are set after super.initData; the button uses
        // cancelClickListener through getButtonClickListener.
        useButtonView = true;
        queryMode = 713;
    }

    private final View.OnClickListener cancelClickListener = new CancelOrderClickListener(
            this);

    @Override
    public View.OnClickListener getButtonClickListener() {
        return cancelClickListener;
    }

    @Override
    protected boolean isSimpleMode() {
        MarginNontradeEntrustQuery query = new MarginNontradeEntrustQuery();
        query.setActionIn("1");
        // Begin and end dates are both today, so only today's entrusts are requested.
        query.setBeginDate(StringUtils.formatDate(Calendar.getInstance()));
        query.setEndDate(StringUtils.formatDate(Calendar.getInstance()));
        TradeRequests.sendTablePacket(query, dataListener, true);
        return true;
    }

    AlertDialog cancelDialog;
    int entrustIndex;
    NetworkEventHandler requestCallback = new CancelOrderResponseHandler(this);

    @Override
    protected void onQueryResponse(byte[] data, int input) {
        tradeQuery = new TradeQuery(data);
        tradeQuery.setFunctionId(input);

        if (tradeQuery.getRowCount() > 0) {
            // drop entrusts that can no longer be cancelled
            for (int i = tradeQuery.getRowCount() - 1; i > -1; i--) {
                tradeQuery.setIndex(i);
                if ("0".equals(tradeQuery.getInfoByParam("cancel_flag"))) {
                    tradeQuery.deleteRow(i);
                }
            }
            // The empty message appears when every row was filtered out, yet showQueryResult still
            // runs with the emptied table.
            if (tradeQuery.getRowCount() <= 0) {
                showMessage(emptyMessage);
            }
        } else {
            showMessage(emptyMessage);
        }
        showQueryResult(tradeQuery);

    }

}
