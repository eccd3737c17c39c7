/*
 * Queries repurchase entrust records one page at a time. Each query shows progress, fills an
 * entrust query packet with the current paging parameters and sends it as a table request, and the
 * result rows go to the shared dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 约定购回委托查询
 */
public class ConventionEntrustActivity extends TradePagingListActivity {

	@Override
	protected boolean isSimpleMode() {
		// Returns true once the request has been sent. The rows arrive later through dataListener.
		showProgress();
		RefinanceConventionEntrustQuery field = new RefinanceConventionEntrustQuery();
		fillPagingParams(field);
		TradeRequests.sendTablePacket(field, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle bundle) 
	{
		// queryMode and the layout are set before super.initData, so both are in place when the
		// base setup runs. tradeTitle is assigned afterwards.
		queryMode = 9018;
		setContentView(R.layout.trade_stocklist_activity);
		super.initData(bundle);
		tradeTitle = "1-21-22-2-3";
	}
}
