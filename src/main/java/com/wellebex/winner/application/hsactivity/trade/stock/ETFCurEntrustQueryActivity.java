/*
 * Sets up a list screen in query mode 401 and loads its rows through queryTrade7723, which sends
 * results to the inherited dataListener cast to a Handler. onResume repeats the query only when
 * UserSession reports a pending reload.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;

/**
 * 当日委托查询
 */
public class ETFCurEntrustQueryActivity extends TradeAbstractListActivity {
	

	@Override
	public void initData(Bundle extras) {
		queryMode = 401;
		emptyMessage = "今天没有委托记录！";
		setContentView(R.layout.trade_stocklist_activity);
		// tradeTitle is assigned between the two super.initData calls, so only the second call
		// sees it.
		super.initData(extras);
		tradeTitle = "1-21-4-22";
		super.initData(extras);
	}
	
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// dataListener must actually be a Handler, or this cast throws.
		TradeRequests.queryTrade7723((Handler) this.dataListener);
		return true;
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		// A reload runs only when UserSession reports one pending; otherwise the rows shown
		// earlier stay as they are.
		if(UserSession.consumeReloadPending())
			isSimpleMode();
	}
}
