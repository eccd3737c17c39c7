/*
 * Non-trade transfer query page. It reuses the dated trade query screen but hides its date row,
 * and each query sends a margin non-trade entrust request with no date fields, handing the reply
 * to the shared data listener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.margin.MarginNontradeEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 *
 * 非交易过户查询
 *
 */
public class FeiJYGHCXActivity extends TradeWithDateActivity {
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// Title and query mode are assigned before super.initData so the base setup already sees
		// them.
		tradeTitle = "1-21-9-4-5";
		queryMode = 713;//非交易过户查询
		super.initData(savedInstanceState);
		
		ViewGroup dateView = (ViewGroup) findViewById(R.id.date_input);
		// The date row is hidden only after the superclass setup has run.
		dateView.setVisibility(View.GONE);
	}
	
	@Override
	protected boolean runQuery() {
		showProgress();
		// No dates are copied into the request, so whatever the hidden inputs hold is ignored.
		MarginNontradeEntrustQuery table = new MarginNontradeEntrustQuery();
		TradeRequests.queryMarginNontradeEntrust(table, dataListener);
		return true;
	}
	
}
