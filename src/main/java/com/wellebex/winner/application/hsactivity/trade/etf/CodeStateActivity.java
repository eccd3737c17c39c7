/*
 * A paged list screen for the ETF code state query: setup picks the layout and sets query mode
 * 6304, and each isSimpleMode call sends a fresh EtfCodeInfoQuery carrying the current paging
 * values.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 代码状态查询
 *
 */
public class CodeStateActivity extends TradePagingListActivity {

	@Override
	protected boolean isSimpleMode() {
		// The progress indicator is shown before the request goes out, and the reply is delivered
		// to dataListener.
		showProgress();
		EtfCodeInfoQuery query=new EtfCodeInfoQuery();
		// Paging values from the base class are copied in first, so every request asks for the
		// page the list currently holds.
		fillPagingParams(query);
		TradeRequests.sendTablePacket(query, dataListener, true);
		return super.isSimpleMode();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stocklist_activity);
		super.initData(savedInstanceState);
		// Assigned after super.initData, so this value replaces whatever the base setup left in
		// queryMode.
		queryMode = 6304;
	}
}
