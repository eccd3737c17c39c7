/*
 * Shows the fund balance screen on STMoneyActivity. isSimpleMode shows progress, sends the balance
 * query to dataListener and returns true. The title comes from a string resource.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 资金查询
 */
public class MoneyActivity extends STMoneyActivity {

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		TradeRequests.queryBalance(dataListener);
		return true;
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getString(R.string.rr_cxzj);
	}
}
