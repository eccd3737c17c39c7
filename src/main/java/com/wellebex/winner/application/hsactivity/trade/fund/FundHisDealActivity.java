/*
 * Queries function 7452 over the start and end dates the user entered and delivers the result to
 * dataListener. initData sets the query mode and title code after the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundHisDealActivity extends TradeWithDateActivity {
	@Override
	protected boolean runQuery() {
		showProgress();
		TradeRequests.queryDateRange7452(startDateInput.getText().toString(), endDateInput.getText().toString(), dataListener);
		return true;
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		queryMode = 7452;
		tradeTitle = "1-21-5-9";
	}
}
