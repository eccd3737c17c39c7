package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;

import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * Margin-trading withdraw screen; it reuses the stock withdraw flow and only swaps the list entity
 * and the startup request.
 */
public class WithdrawActivity extends STWithdrawActivity{
	
	@Override
	protected boolean isSimpleMode() {
		// Shows progress and sends the trade-status query before reporting simple mode, so the
		// reply reaches dataListener.
		showProgress();
		TradeRequests.queryTradeStatus((Handler) dataListener);
		return true;
	}

	@Override
	protected Class<SixInfoButtonViewBsName> getEntityClass() {
		return SixInfoButtonViewBsName.class;
	}

}
