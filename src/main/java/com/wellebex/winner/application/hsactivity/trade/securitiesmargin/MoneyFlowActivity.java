/*
 * Lists fund flow between two dates on TradeWithDateActivity. runQuery reads the start and end
 * date inputs and sends a TradeQuery 412 table request to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 资金流水
 */
public class MoneyFlowActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		// tradeTitle is set before super.initData so the base setup sees it; queryMode is assigned
		// afterwards.
		tradeTitle = "1-21-9-5-16";
		super.initData(savedInstanceState);
		queryMode = 412;
	}

	@Override
	protected boolean runQuery() {
		String start_date = startDateInput.getText().toString();
		String end_date = endDateInput.getText().toString();

		TradeQuery query = new TradeQuery(112, 412);
		// The date texts are sent exactly as typed, with no format check.
		query.setInfoByParam("start_date", start_date);
		query.setInfoByParam("end_date", end_date);
		TradeRequests.sendTablePacket(query, dataListener, true);
		return false;
	}
}
