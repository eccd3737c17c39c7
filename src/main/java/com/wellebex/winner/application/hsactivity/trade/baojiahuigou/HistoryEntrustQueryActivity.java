/*
 * Queries historical entrusts between the dates entered on the page and sends the packet with
 * dataListener. Unlike the deal history, both dates are always sent.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

public class HistoryEntrustQueryActivity extends TradeWithDateActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		this.activityId = "1-21-11-9";
		this.queryMode = 7750;
		super.initData(savedInstanceState);
		// Assigned after super.initData, so it replaces any filter the base set during setup.
		queryFilter = new HistoryEntrustDateExtractor(this);
	}

	@Override
	protected boolean runQuery() {
		showProgress();
		String start = startDateInput.getText().toString();
		String end = endDateInput.getText().toString();
		BjhgHisEntrustQuery packet = new BjhgHisEntrustQuery();
		packet.setBeginDate(start);
		packet.setEndDate(end);
		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}
}
