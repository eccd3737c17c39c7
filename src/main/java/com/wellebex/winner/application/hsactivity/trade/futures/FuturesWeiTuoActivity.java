/*
 * List screen for futures orders, backed by query 1504. initData sets the static needRefresh flag,
 * so the first onResume sends the query once; other code can set the flag again to make the next
 * resume reload. Every call of isSimpleMode, whoever makes it, shows progress and sends the query
 * to dataListener before returning true.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class FuturesWeiTuoActivity extends TradeAbstractListActivity {
	public static boolean needRefresh = false;
	
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryTrade1504(dataListener);
		return true;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);

		tradeTitle = "2-8-5";
		
		super.initData(savedInstanceState);
		
		needRefresh = true;
		
		queryMode=1504;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			isSimpleMode();
			needRefresh = false;
		}
	}
	
}
