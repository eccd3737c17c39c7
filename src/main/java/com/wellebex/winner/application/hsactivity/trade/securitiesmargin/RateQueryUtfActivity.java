/*
 * Lists rate data in SixTradeView rows. isSimpleMode sends a TradeQuery 28502 table request to
 * dataListener, matching the queryMode set in initData.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 利率查询
 */
public class RateQueryUtfActivity extends TradeListActivity<SixTradeView> {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeQuery query = new TradeQuery(112, 28502);
		TradeRequests.sendTablePacket(query, dataListener, true);
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 28502;
		setContentView(R.layout.trade_stocklist_activity);
		// The list gets its context menu, filter and focus settings before the base setup runs.
		getCodes().setOnCreateContextMenuListener(this);
		getCodes().setTextFilterEnabled(false);
		getCodes().requestFocus();
		getCodes().requestFocusFromTouch();

		super.initData(savedInstanceState);

		// The title key is assigned only after super.initData has returned.
		tradeTitle = "1-21-9-5-15";
	}
}
