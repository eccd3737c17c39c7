/*
 * Queries function 7450 over the start and end dates the user entered and delivers the result to
 * dataListener. initData sets the query mode and title code after the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundHisApplyActivity extends TradeWithDateActivity {
	@Override
	protected boolean runQuery() {
		showProgress();
		TradeRequests.queryDateRange7450(startDateInput.getText().toString(), endDateInput.getText().toString(), dataListener);
		return true;
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);

		queryMode = 7450;
		tradeTitle = "1-21-5-8";
	}

}
