/*
 * Shows a trade list screen for query mode 1510. isSimpleMode shows progress and sends a
 * TradeQuery(118, 1510) request each time it is called, and onResume calls it again when
 * UserSession reports a pending reload.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;

/**
 * 招标信息
 * 
 */
public class StraitProjectInfoActivity extends TradeAbstractListActivity {
	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 1510;
		setContentView(R.layout.trade_stocklist_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-34";
	}


	@Override
	protected boolean isSimpleMode(){
		showProgress();
		// The request goes out on every call, so each call to isSimpleMode, including the one from
		// onResume, reloads the list.
		TradeQuery packer = new TradeQuery(118, 1510);
		TradeRequests.sendQueryWithKey(dataListener, packer, null);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// consumeReloadPending is checked on each resume, and the list is requested again only
		// when it returns true.
		if(UserSession.consumeReloadPending()){
			isSimpleMode();
		}
	}
}
