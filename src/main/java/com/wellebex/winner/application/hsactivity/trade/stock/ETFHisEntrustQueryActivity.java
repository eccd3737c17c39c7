/*
 * Runs an ETF history query over a date range. initData sets query mode 421 before the parent's
 * setup and sets tradeTitle after it. runQuery shows progress and sends a TradeQuery built with
 * 103 and 7752, carrying start_date and end_date, with replies going to the inherited
 * dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.net.TradeRequests;

/**
 * ETF历史委托查询
 */
public class ETFHisEntrustQueryActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle extras) {
		queryMode = 421;
		super.initData(extras);
		tradeTitle = "1-21-4-23";
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		// Both dates are sent exactly as typed in the inherited inputs; this method checks neither
		// format nor order.
		String startDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		TradeQuery tc = new TradeQuery(103, 7752);
		tc.setInfoByParam("start_date", startDate);
		tc.setInfoByParam("end_date", endDate);
		TradeRequests.sendQueryOnly(tc, this.dataListener);
		return true;
	}
}
