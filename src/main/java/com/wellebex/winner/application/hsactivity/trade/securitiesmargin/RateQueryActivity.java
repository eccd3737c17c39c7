/*
 * Shows annual interest data as a detail list. isSimpleMode sends a MarginAnnualInterestQuery to
 * dataListener. onQueryResponse parses the returned bytes into a TradeQuery tagged with the query
 * mode and builds the list view from it.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.margin.MarginAnnualInterestQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 年利率查询
 */
public class RateQueryActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		MarginAnnualInterestQuery fund = new MarginAnnualInterestQuery();
		TradeRequests.sendTablePacket(fund, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Query mode and title are set before super.initData so the base setup sees them.
		queryMode = 729;
		setContentView(R.layout.winner_detail_activity);
		tradeTitle = "1-21-9-5-11";
		super.initData(savedInstanceState);
	}

	@Override
	protected void onQueryResponse(byte[] data, int queryMode) {
		TradeQuery query = new TradeQuery(data);
		// Tags the parsed query with the mode passed in, so the view factory reads it as that
		// function.
		query.setFunctionId(queryMode);

		if (query == null || query.getAnsDataObj() == null) {
			return;
		}

		// Zero rows clear the adapter and show emptyMessage instead of an empty list.
		if (query.getRowCount() <= 0) {
			setListAdapter((ListAdapter) null);
			showMessage(emptyMessage);
		} else {
			// The view factory receives the query positioned at index 1.
			query.setIndex(1);
			setListAdapter(DetailViewFactory.createTradeQueryView(getApplicationContext(), query));
		}
	}
}
