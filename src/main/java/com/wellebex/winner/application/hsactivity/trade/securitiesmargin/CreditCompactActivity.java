/*
 * Lists credit contract records. initData sets queryMode 730, a screen-specific emptyMessage, the
 * layout and the title before the base initialisation. isSimpleMode shows progress and sends the
 * request through TradeRequests.queryTrade730 with dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 信用合同信息查询
 */
public class CreditCompactActivity extends TradeAbstractListActivity {
	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 730;
		emptyMessage = "没有信用合同！";
		setContentView(R.layout.trade_stocklist_activity);
		tradeTitle = "1-21-9-5-2";
		super.initData(savedInstanceState);
	}

	/** 发送查询合同信息的请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryTrade730(dataListener);
		return true;
	}
}
