/*
 * Paged list of a margin query result. initData sets the layout, title code and queryMode 727
 * before the base initialisation runs. isSimpleMode shows progress and sends a MarginSloTypeQuery
 * as a table packet through dataListener, after fillPagingParams has filled its paging fields. No
 * response handler is overridden here.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginSloTypeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

public class ClientCreditStocksObjectActivity extends TradePagingListActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-3-8";
		queryMode = 727;
		super.initData(savedInstanceState);
	}

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		MarginSloTypeQuery curPacket = new MarginSloTypeQuery();
		fillPagingParams(curPacket);
		TradeRequests.sendTablePacket(curPacket, dataListener, true);
		return true;
	}
}
