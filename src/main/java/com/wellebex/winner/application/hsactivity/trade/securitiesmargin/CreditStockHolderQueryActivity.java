/*
 * Lists credit shareholder accounts. initData sets layout and title, runs the base initialisation
 * and only then sets queryMode 407. isSimpleMode shows progress and sends a
 * MarginStockAccountQuery with no extra parameters as a table packet through dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 查询信用股东账户
 */
public class CreditStockHolderQueryActivity extends TradeAbstractListActivity {
	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-5-12";
		super.initData(savedInstanceState);

		queryMode = 407;
	}

	/** 发送查询请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// No paging or filter fields are set on this packet before it is sent.
		MarginStockAccountQuery curPacket = new MarginStockAccountQuery();
		TradeRequests.sendTablePacket(curPacket, dataListener, true);
		return true;
	}
}
