/*
 * Margin fund flow query. queryMode 412 also serves as the function id of the trade query, and the
 * typed date range is sent with it.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 两融资金流水查询
 * @see TradeWithDateActivity
 *
 */
public class MarginFundFlowActivity extends TradeWithDateActivity {
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// The empty message and mode are set before super.initData so the base class can use them.
		emptyMessage = "没有流水记录！";
		queryMode = 412;
		super.initData(savedInstanceState);
	}
	
	@Override
	protected boolean runQuery() {
		showProgress();
		String beginDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		// queryMode is passed as the function id, so changing the mode changes which query is
		// sent.
		TradeQuery info = new TradeQuery(112, queryMode);
		info.setInfoByParam("start_date", beginDate);
		info.setInfoByParam("end_date", endDate);
		TradeRequests.sendQuery(info, dataListener);
		return true;
	}
}
