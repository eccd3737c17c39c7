/*
 * Reuses STTodayEntrustActivity for today's entrusts and replaces only the request. isSimpleMode
 * shows progress and calls TradeRequests.queryHoldingsDefault with dataListener cast to Handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;

import com.wellebex.winner.application.hsactivity.trade.stock.STTodayEntrustActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 当日委托
 */
public class CurEntrustActivity extends STTodayEntrustActivity 
{
		@Override
		protected boolean isSimpleMode() {
			showProgress();
			TradeRequests.queryHoldingsDefault((Handler) dataListener);
			return true;
		}
}
