/*
 * Fund query screen on the trade list base: initData sets the layout, query mode, empty message
 * and title key, then sends the 1508 query to dataListener, and each result is shown as a detail
 * view.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 资金查询
 */

public class FuturesZiJinActivity extends TradeAbstractListActivity {
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryTrade1508(dataListener);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
		queryMode = 1508;
		emptyMessage = "你没有资金信息！";
		tradeTitle = "2-8-7";
		isSimpleMode();
	}

	@Override
	protected void showQueryResult(TradeQuery query1) {

		query1.setIndex(0);
		setListAdapter(DetailViewFactory.createTradeQueryView(getApplicationContext(), query1));

	}

}
