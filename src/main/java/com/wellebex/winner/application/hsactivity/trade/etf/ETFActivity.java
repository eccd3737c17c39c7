/*
 * Menu screen for ETF trading that opens the chosen trade page by its id and passes the title
 * along as an intent extra.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class ETFActivity extends TradeMainActivity implements TradeRouter{

	@Override
	protected void openTradePage(String TradeID, String title) {
		Intent gufenhuangouintent = new Intent();
		gufenhuangouintent.putExtra("title", title);
		// A null id opens nothing, and the prepared intent is dropped.
		if (TradeID != null) {
			Navigator.navigateWithIntent(this, TradeID, gufenhuangouintent);
		}
	}

}
