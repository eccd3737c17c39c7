/*
 * Historical entrust query. It reads start and end dates from the inherited inputs, sends trade
 * query 421 as a plain packet, and lets dataListener show the reply.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisEntrustActivity;
import com.wellebex.winner.net.TradeRequests;

public class HisEntrustActivity extends STHisEntrustActivity {

	@Override
	protected boolean runQuery() {

		showProgress();
		String s = startDateInput.getText().toString();
		String s1 = endDateInput.getText().toString();
		TradeQuery table = new TradeQuery(112,
				421);
		// Dates are passed exactly as typed; no format check happens here.
		table.setInfoByParam("start_date", s);
		table.setInfoByParam("end_date", s1);
		TradeRequests.sendPacket(table, dataListener);

		return true;
	}

}
