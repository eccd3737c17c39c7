/*
 * Menu page for quote repurchase. Setup makes sure the code cache gets loaded and checks the
 * agency protocol. openTradePage sends three entry codes through an EquityDialog stockholder query
 * first; every other code navigates at once with the title.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.EquityDialog;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;

public class QuoteRepurchaseActivity extends TradeMainActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Skips registration once the cache reports itself loaded.
		if (!CodeQueryCache.isLoaded()) {
			CodeQueryCache.registerListener();
		}
		// The agency protocol files are fetched each time this page sets up.
		EquityDialog.checkAgencyProtocol();
	}

	@Override
	protected void openTradePage(String info, String title) {
		int index = 0;
		if (info.equals("1-21-11-15")) {
			new EquityDialog(this, 0, new EquityBackListener(this, title, info))
					.queryStockholder();
		} else if (info.equals("1-21-11-12") || info.equals("1-21-11-13")) {
			// 1-21-11-12 uses dialog index 0 and 1-21-11-13 uses index 1. Both force a fresh
			// stockholder query, whereas 1-21-11-15 uses the plain one.
			if (info.equals("1-21-11-13")) {
				index = 1;
			}
			new EquityDialog(this, index, new EquityConfirmListener(this, title,
					info)).forceQueryStockholder();
		} else {
			Intent intent = new Intent();
			intent.putExtra("title", title);
			Navigator.navigateWithIntent(this, info, intent);
		}
	}
}
