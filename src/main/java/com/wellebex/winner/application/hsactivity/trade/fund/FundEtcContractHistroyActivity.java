/*
 * Lists contract records for a date range through request 7453, using the start and end dates
 * typed into the inherited date inputs.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundEtcContractHistroyActivity extends TradeWithDateActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryMode = 7453;
        tradeTitle = "1-21-15-4";
    }

    @Override
    protected boolean runQuery() {
        showProgress();
        TradeRequests.queryDateRange7453(startDateInput.getText().toString(), endDateInput
                .getText().toString(), dataListener);
        return true;
    }
}
