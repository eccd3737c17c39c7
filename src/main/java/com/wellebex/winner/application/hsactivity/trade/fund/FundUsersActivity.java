/*
 * Lists the user's fund accounts. isSimpleMode sends queryTrade7414 with progress shown, and
 * initData sets the query mode, the empty-list text and the title key around super.initData.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 我的基金帐户
 * 
 */
public class FundUsersActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// Each call sends a fresh request to dataListener.
		TradeRequests.queryTrade7414(dataListener);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		emptyMessage = "您没有基金账户！";
		queryMode = 7414;
		super.initData(savedInstanceState);

		tradeTitle = "1-21-5-10";
	}

}
