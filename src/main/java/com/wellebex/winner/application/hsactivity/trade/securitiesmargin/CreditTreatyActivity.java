/*
 * Lists the result of the queryTrade731 request. initData sets layout and title, runs the base
 * initialisation and then sets queryMode 731. isSimpleMode shows progress and sends the request
 * with dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class CreditTreatyActivity extends TradeAbstractListActivity {

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-5-3";
		super.initData(savedInstanceState);

		queryMode = 731;

	}

	/** 发送查询请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryTrade731(dataListener);
		return true;
	}

}
