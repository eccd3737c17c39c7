/*
 * Queries historical repurchase contracts for a date range. runQuery reads the start and end dates
 * from the base class's date inputs, puts them into a history contract packet and sends it as a
 * table request. The rows go to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionHisContractQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 约定购回历史合约查询
 */
public class ConventionHisContractActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle bundle) {
		// Set before super.initData, together with the layout, so both are in place when the base
		// setup runs.
		queryMode = 9091;
		setContentView(R.layout.trade_stocklist_activity);
		super.initData(bundle);
		tradeTitle = "1-21-22-2-10";

	}

	@Override
	protected boolean runQuery() {
		showProgress();
		// The dates are sent as typed. Nothing here validates or reorders them.
		String startDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		RefinanceConventionHisContractQuery hisEntrustQuery = new RefinanceConventionHisContractQuery();
		hisEntrustQuery.setBeginDate(startDate);
		hisEntrustQuery.setEndDate(endDate);
		TradeRequests.sendTablePacket(hisEntrustQuery, dataListener, true);
		return false;
	}

}
