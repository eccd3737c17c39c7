/*
 * Reuses the TDEntrustQueryActivity list for reservations. It swaps in its own query mode,
 * activity id and column 3 label, and loads rows with a plan-info request instead of the entrust
 * query.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.winner.net.TradeRequests;

import java.util.HashMap;
import java.util.Map;

public class BuZaiXuZuoYuYueActivity extends TDEntrustQueryActivity {

	@Override
	public String checkListView() {
		return "预约";
	}

	@Override
	protected boolean isSimpleMode() {
		TradeRequests.queryBjhgPlanInfo(dataListener);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		this.queryMode = 7727;
		this.useButtonView = true;
		// With this id, the parent's handleOperation turns operation 3 into the
		// no-more-reservation dialog.
		this.activityId = "1-21-11-16";
		Map<Integer, String> fieldNames = new HashMap<Integer, String>(4);
		fieldNames.put(3, checkListView());
		super.setFieldNames(fieldNames);

	}

}
