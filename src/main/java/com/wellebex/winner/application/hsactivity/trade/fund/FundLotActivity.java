/*
 * Lists fund share holdings under mode 7411. isSimpleMode shows progress and calls
 * queryFundDetail2 with a null code, delivering to dataListener. emptyMessage is the text for an
 * empty result.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class FundLotActivity extends TradeAbstractListActivity {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryFundDetail2((String) null, (Handler) dataListener);
		return true;
	}

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_stocklist_activity);
		emptyMessage = "您没有基金份额！";
		queryMode = 7411;
		tradeTitle = "1-21-5-6";
		super.initData(bundle);
	}

}
