/*
 * Shows a paged 7413 list. isSimpleMode shows progress, builds the request, adds the paging
 * parameters and sends it to dataListener. initData sets the layout, mode and title code before
 * super.initData runs.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundInfoActivity extends TradePagingListActivity {
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeQuery query = new TradeQuery(103, 7413);
		// Paging parameters must be filled before sending, so each page request carries its own
		// position.
		fillPagingParams(query);
		TradeRequests.sendTablePacket(query, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_stocklist_activity);
		queryMode = 7413;
		tradeTitle = "1-21-5-11";
		super.initData(bundle);
	}
}
