/*
 * Transfer-detail list for query 9605, built on the dated-list base. The config flag
 * multibank_transfer_ishistory decides both whether the date input block stays visible and whether
 * runQuery sends begin_date and end_date taken from those inputs. With the flag off, the inputs
 * are hidden and the query carries no date range.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class MultiBankTransferDetailActivity extends TradeWithDateActivity
{
    private void hideDateInput()
    {
        ((ViewGroup)findViewById(R.id.date_input)).setVisibility(View.GONE);
    }

    private boolean isHistoryEnabled()
    {
        return WinnerApplication.getInstance().getConfigManager().getBoolean("multibank_transfer_ishistory");
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        this.queryMode = 9605;
        setContentView(R.layout.trade_stocklist_activity);
        this.tradeTitle = "1-21-7-7";
        super.initData(savedInstanceState);
        // runQuery reads the flag again, so hidden inputs and an undated query always go together.
        if (!isHistoryEnabled())
            hideDateInput();
    }

    @Override
    protected boolean runQuery()
    {
        showProgress();
        // A new query is built on each run from the current account key and function 9605.
        TradeQuery localTradeQuery = new TradeQuery(StringUtils.getAccountKey(), 9605);
        if (isHistoryEnabled())
        {
            // The dates are sent exactly as typed, with no format check here.
            String startDate = this.startDateInput.getText().toString();
            String endDate = this.endDateInput.getText().toString();
            localTradeQuery.setInfoByParam("begin_date", startDate);
            localTradeQuery.setInfoByParam("end_date", endDate);
        }
        TradeRequests.sendTradeQuery(this.dataListener, localTradeQuery);
        return true;
    }
}
